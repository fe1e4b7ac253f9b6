/*
 * Declares callbacks that a concrete visitor must implement, with overloads per element kind
 * carrying positional values such as depth, horizontal extent or vertical bounds; it holds no
 * state and defines no traversal, so call order is set by whatever drives it.
 */
package unnamed;

public abstract class ElementVisitor {
    public ElementVisitor() {
    }

    public abstract void visit(ContainerElement element);

    public abstract void visitEnd(ContainerElement element);

    public abstract void visit(ContainerElement element, double depth);

    public abstract void visit(HorizontalElement element, double left, double right, boolean arrowHead);

    public abstract void visit(VerticalElement element, double top, double bottom);

    public abstract void visit(DepthElement element, double depth);

    public abstract void visit(LayerElement element, double depth, boolean isPlateau);

    public abstract void visit(NestedElement element, double depth);

    /**
     * This overload and the three-argument LayerElement visit above are separate abstract methods,
     * so every concrete subclass must implement both.
     */
    public abstract void visit(LayerElement element, double depth);

    public abstract void visitEnd(LayerElement element, double depth);

    public abstract void visitOther(LayerElement element, double depth);

    public abstract void visit(SampleSource element, double depth);
}

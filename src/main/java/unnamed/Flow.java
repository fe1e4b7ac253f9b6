/*
 * Layout container. horizontal, stack and vertical all build a Flow the same way through
 * with(parts). The padding setters pass their float to put under fixed keys, and the three rect
 * getters always return Rect.EMPTY.
 */
package unnamed;

public class Flow extends Component {

    /**
     * Casts the DragSource to Component and calls the Component overload of add. A source that is
     * not a Component throws ClassCastException here.
     */
    public void add(DragSource source) {
        add((Component) source);
    }

    public static Flow horizontal(Object... parts) {
        return new Flow().with(parts);
    }

    public void setHorizontalPadding(float value) {
        put("horizontalPadding", value);
    }

    public void setVerticalPadding(float value) {
        put("verticalPadding", value);
    }

    public static Flow stack(Object... parts) {
        return new Flow().with(parts);
    }

    public static Flow vertical(Object... parts) {
        return new Flow().with(parts);
    }

    public com.drarovan.base.geom.Rect getContentRect() {
        return com.drarovan.base.geom.Rect.EMPTY;
    }

    public com.drarovan.base.geom.Rect getInnerRect() {
        return com.drarovan.base.geom.Rect.EMPTY;
    }

    public com.drarovan.base.geom.Rect getOuterRect() {
        return com.drarovan.base.geom.Rect.EMPTY;
    }
}

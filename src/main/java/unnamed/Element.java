package unnamed;

public class Element extends Property {
    public Cell findCell(String name) {
        return this instanceof Component.Prop p && p.get() instanceof Element e ? e.findCell(name) : null;
    }
}

/*
 * Holds the observable properties for one section entry in a browser list: its name, a result
 * count starting at 0 and a filtered flag starting false. isFiltered returns the property itself,
 * not a boolean.
 */
package unnamed;

public class BrowserItem {
    private final Component.Prop name = new Component.Prop(null);
    private final Component.Prop resultCount = new Component.Prop(null);
    private final Component.Prop filtered = new Component.Prop(null);

    public BrowserItem(String name) {
        this.name.set(name);
        resultCount.set(0);
        filtered.set(false);
    }

    public Component.Prop getName() {
        return name;
    }

    public Component.Prop getResultCount() {
        return resultCount;
    }

    public Component.Prop isFiltered() {
        return filtered;
    }
}

/*
 * List widget that adds a flexible setting and exposes its selection as a property, while create
 * builds one from parts through with.
 */
package unnamed;

public class ListView extends ListWidget {

    public static ListView create(Object... parts) {
        return new ListView().with(parts);
    }

    public void setFlexible(boolean value) {
        put("flexible", value);
    }

    public Prop getSelection() {
        return prop("selection");
    }
}

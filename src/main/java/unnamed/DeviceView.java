/*
 * RootView subtype; forModel wraps any object, null included, in the ModelView record, and Element
 * looks up cells by name.
 */
package unnamed;

public interface DeviceView extends RootView {
    interface Element {
        Cell findCell(String name);
    }

    static DeviceView forModel(Object model) {
        return new ModelView(model);
    }

    record ModelView(Object model) implements DeviceView {
    }
}

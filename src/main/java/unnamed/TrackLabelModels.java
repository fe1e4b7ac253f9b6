/*
 * Creates a new property with a null initial value, connects it to the given name property and
 * returns it.
 */
package unnamed;

public class TrackLabelModels {
    public static Component.Prop create(TrackListView owner, Component.Prop name) {
        Component.Prop model = new Component.Prop(null);
        Component.connect(model, name);
        return model;
    }
}

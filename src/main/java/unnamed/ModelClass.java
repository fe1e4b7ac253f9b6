/*
 * Widget definition that can be built with a name and id, a name only, or a null name.
 */
package unnamed;

public class ModelClass extends WidgetDefinition {
    protected ModelClass() {
        super((String) null);
    }

    public ModelClass(String name, int id) {
        super(name, id);
    }

    protected ModelClass(String name) {
        super(name);
    }
}

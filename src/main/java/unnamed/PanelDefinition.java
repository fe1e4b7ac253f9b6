/*
 * Widget definition for panels. SUPER_TYPE is the shared base definition named "panel".
 */
package unnamed;

public class PanelDefinition extends WidgetDefinition {
    public static final PanelDefinition SUPER_TYPE = new PanelDefinition("panel");

    public PanelDefinition(String name, int id) {
        super(name, id);
    }

    /**
     * Name-only constructor, used by SUPER_TYPE, which has no id.
     */
    protected PanelDefinition(String name) {
        super(name);
    }
}

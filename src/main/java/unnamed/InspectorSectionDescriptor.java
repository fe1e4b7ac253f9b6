/*
 * Singleton widget type named "inspector_section_widget"; the private constructor allows no other
 * instances.
 */
package unnamed;

public class InspectorSectionDescriptor extends WidgetType {
    public static final InspectorSectionDescriptor INSTANCE = new InspectorSectionDescriptor();

    private InspectorSectionDescriptor() {
        super("inspector_section_widget");
    }
}

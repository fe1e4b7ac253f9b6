/*
 * Holds editor preference settings, and currently exposes only the visibility setting for the
 * inspector.
 */
package unnamed;

public class EditorPreferences {
    /**
     * Created once as VisibilitySetting(true, true), so every caller gets this same instance and
     * sees each other's changes.
     */
    private final VisibilitySetting inspectorVisibility = new VisibilitySetting(true, true);

    public EditorPreferences getEditorPreferences() {
        return this;
    }

    public VisibilitySetting getInspectorVisibility() {
        return inspectorVisibility;
    }
}

/*
 * Keeps one document per project in a static weak map and records automation edits. previewChange
 * stores the pending change and shifts the parameter at once, while applyChange only appends to
 * the applied list.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AutomationDocument {
    /**
     * Each value holds its project only through a WeakReference, so the entry does not keep its
     * own key reachable.
     */
    private static final Map<Project, AutomationDocument> DOCUMENTS = new WeakHashMap<>();
    private final WeakReference<Project> project;
    private final List<AutomationChange> appliedChanges = new ArrayList<>();
    private AutomationChange preview;

    private AutomationDocument(Project project) {
        this.project = new WeakReference<>(project);
    }

    /**
     * Synchronized because WeakHashMap is not thread-safe; the same project always gets the same
     * instance.
     */
    public static synchronized AutomationDocument of(Project project) {
        return DOCUMENTS.computeIfAbsent(project, AutomationDocument::new);
    }

    public Project getProject() {
        // Returns null once the project has been collected.
        return project.get();
    }

    public void previewChange(List targets, Parameter parameter, double position, double delta, boolean relative) {
        preview = new AutomationChange(targets, parameter, position, delta, relative);
        // Adds delta whether or not relative is set, e.g. 0.4 plus 0.1 gives 0.5; endPreview
        // clears the record but leaves this value.
        parameter.setValue(parameter.getValue() + delta);
    }

    public void applyChange(List targets, Parameter parameter, double position, double delta, boolean relative) {
        appliedChanges.add(new AutomationChange(targets, parameter, position, delta, relative));
    }

    public void endPreview() {
        preview = null;
    }

    public AutomationChange getPreview() {
        return preview;
    }

    public List<AutomationChange> getAppliedChanges() {
        // Returns the live list, so callers see later additions.
        return appliedChanges;
    }
}

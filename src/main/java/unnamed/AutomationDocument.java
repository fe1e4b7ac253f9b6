package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AutomationDocument {
    private static final Map<ProjectDocument, AutomationDocument> DOCUMENTS = new WeakHashMap<>();
    private final ProjectDocument document;
    private final List<AutomationChange> appliedChanges = new ArrayList<>();
    private AutomationChange preview;

    private AutomationDocument(ProjectDocument document) {
        this.document = document;
    }

    public static synchronized AutomationDocument of(ProjectDocument document) {
        return DOCUMENTS.computeIfAbsent(document, AutomationDocument::new);
    }

    public ProjectDocument getDocument() {
        return document;
    }

    public Project getProject() {
        return (Project) document;
    }

    public void previewChange(List targets, Parameter parameter, double position, double delta, boolean relative) {
        preview = new AutomationChange(targets, parameter, position, delta, relative);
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
        return appliedChanges;
    }
}

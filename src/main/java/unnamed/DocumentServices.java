package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

public class DocumentServices {
    private static final java.util.Map<ProjectDocument, DocumentServices> SERVICES = new java.util.WeakHashMap<>();
    private final ProjectDocument document;
    private final PackageList missingPackages = new PackageList();
    private final ProjectFileCollection mediaFiles = ProjectFileCollection.create();
    private final Component.Prop packagesNeeded = new Component.Prop(null);

    private DocumentServices(ProjectDocument document) {
        this.document = document;
        packagesNeeded.set(false);
    }

    public static synchronized DocumentServices of(ProjectDocument document) {
        return SERVICES.computeIfAbsent(document, DocumentServices::new);
    }

    public ProjectDocument getDocument() {
        return document;
    }

    public ProjectFileCollection getMediaFiles() {
        return mediaFiles;
    }

    public PackageList getMissingPackages() {
        return missingPackages;
    }

    public Component.Prop packagesNeededProperty() {
        return packagesNeeded;
    }
}

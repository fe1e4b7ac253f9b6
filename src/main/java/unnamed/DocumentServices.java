package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

public class DocumentServices implements com.drarovan.flt.document.core.iface.DocumentServices {
    private static final java.util.Map<ProjectDocument, DocumentServices> SERVICES = new java.util.WeakHashMap<>();
    private final ProjectDocument document;
    private final PackageList missingPackages = new PackageList();
    private final ProjectFileCollection mediaFiles;
    private final Component.Prop packagesNeeded = new Component.Prop(null);
    private final FollowSettings followSettings = new FollowSettings();

    private DocumentServices(ProjectDocument document) {
        this.document = document;
        mediaFiles = document.getMediaFiles() instanceof ProjectFileCollection files ? files : ProjectFileCollection.create();
        packagesNeeded.set(false);
    }

    public static synchronized DocumentServices of(ProjectDocument document) {
        return SERVICES.computeIfAbsent(document, DocumentServices::new);
    }

    public ProjectDocument getDocument() {
        return document;
    }

    @Override
    public FollowSettings getFollowSettings() {
        return followSettings;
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

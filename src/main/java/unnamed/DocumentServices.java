/*
 * Per-document service object, created lazily and cached per ProjectDocument, that holds follow
 * settings, media files and the list of uninstalled packages that missing media files point into.
 * getMissingPackages recomputes that list on every call. Each package entry is built once per
 * package id and registers a state listener that refreshes all media files and recomputes the list
 * when that package's state changes. packagesNeeded mirrors whether the list is non-empty.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.packaging.manager.PackageEntry;
import com.drarovan.flt.packaging.manager.PackageInfo;
import com.drarovan.flt.packaging.manager.PackageManager;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DocumentServices implements com.drarovan.flt.document.core.iface.DocumentServices {
    /**
     * Read and written only inside the synchronized of method.
     */
    private static final java.util.Map<ProjectDocument, DocumentServices> SERVICES = new java.util.WeakHashMap<>();
    private final ProjectDocument document;
    private final PackageList missingPackages = new PackageList();
    private final ProjectFileCollection mediaFiles;
    private final Component.Prop packagesNeeded = new Component.Prop(null);
    private final FollowSettings followSettings = new FollowSettings();
    private final Map<String, PackageEntry> entries = new HashMap<>();

    private DocumentServices(ProjectDocument document) {
        this.document = document;
        // Uses the document's own collection when it is a ProjectFileCollection, otherwise one
        // from ProjectFileCollection.create().
        mediaFiles = document.getMediaFiles() instanceof ProjectFileCollection files ? files : ProjectFileCollection.create();
        // Holds false until the first refresh computes the real value.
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
        refreshMissingPackages();
        return missingPackages;
    }

    private void refreshMissingPackages() {
        PackageManager manager = com.drarovan.flt.app.Application.getInstance().getPackageManager();
        Path packages = manager.getInstallDir().getAbsoluteFile().toPath();
        // A LinkedHashSet drops duplicates when several files map to one package, keeping
        // first-seen order.
        Set<PackageEntry> needed = new LinkedHashSet<>();
        for (ProjectFile file : mediaFiles.getMissingFiles()) {
            Path path = file.getFile() == null ? null : file.getFile().getAbsoluteFile().toPath();
            // Only files under the install dir count, and the first path element below it names
            // the package; for install /p and file /p/drums/kick.wav, relativize gives
            // drums/kick.wav and the lookup uses drums. A null file gives null info and is
            // skipped.
            PackageInfo info = path != null && path.startsWith(packages) ? manager.findPackage(packages.relativize(path).getName(0).toString()) : null;
            if (info != null && !info.isInstalled()) {
                // computeIfAbsent reuses existing entries, so each package id gets one entry and
                // one state listener, not one per refresh.
                needed.add(entries.computeIfAbsent(info.getId(), id -> entry(manager, info)));
            }
        }
        // Clears and refills in place, so anyone holding missingPackages sees the new contents on
        // the same object.
        missingPackages.clear();
        needed.forEach(missingPackages::add);
        packagesNeeded.set(!needed.isEmpty());
    }

    private PackageEntry entry(PackageManager manager, PackageInfo info) {
        PackageEntry entry = new PackageEntry(manager, info, manager.getArchive(info.getId()));
        // A state change, such as a finished install, makes files resolvable again, so all media
        // files refresh before the list and packagesNeeded are recomputed.
        info.getStateObservable().addListener((ValueListener) change -> {
            mediaFiles.refreshAll();
            refreshMissingPackages();
        });
        return entry;
    }

    public Component.Prop packagesNeededProperty() {
        return packagesNeeded;
    }
}

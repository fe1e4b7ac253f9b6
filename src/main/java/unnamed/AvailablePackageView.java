/*
 * Renders one managed package as a card: artwork with a status overlay, name and author labels, a
 * size line for archives that are not local, and a 100-pixel action area. The action area's button
 * or progress bar follows the package's task and install state. create binds the package, which
 * builds the layout and registers two listeners, and then initializes the view. The status
 * listener redraws both the overlay and the actions through refresh, while the update listener
 * rebuilds only the actions through refreshButtons. dispose unregisters both listeners while
 * managedPackage is still set, and only then lets the base class detach and clear it.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageArchive;
import com.drarovan.flt.packaging.manager.InstallState;
import com.drarovan.flt.packaging.manager.ManagedPackage;
import com.drarovan.flt.packaging.manager.TaskState;
import com.drarovan.flt.widget.theme.PackageStyles;
import com.drarovan.flt.widget.theme.PackageTheme;
import org.apache.commons.io.FileUtils;

public class AvailablePackageView extends AbstractAvailablePackageView implements PackageViewHandler {
    private ArtworkView artwork;

    /**
     * Both listeners are created with the view and kept in fields, so dispose can remove the same
     * instances that bindPackage added.
     */
    private final Listener statusListener = new PackageStatusListener(this);
    private final Listener updateListener = new PackageUpdateListener(this);

    private ArtworkView overlay;
    /**
     * A fixed container whose single child is replaced each time updateContent rebuilds the action
     * panel.
     */
    private final AbstractNode content = AbstractNode.create();

    public static AvailablePackageView create(final ManagedPackage availablePackage) {
        final AvailablePackageView packageView = new AvailablePackageView();
        // bindPackage sets the package before initialize, so the base initialize finds it and
        // calls onPackageAttached.
        packageView.bindPackage(availablePackage);
        packageView.initialize();
        assert Checks.verify(packageView.isValid());

        return packageView;
    }

    protected AvailablePackageView() {
    }

    protected final void bindPackage(final ManagedPackage availablePackage) {
        super.initNode();
        setPackage(availablePackage);

        this.managedPackage = availablePackage;
        availablePackage.addStatusListener(statusListener);
        availablePackage.addUpdateListener(updateListener);

        final PackageTheme theme = getTheme();
        final PackageStyles area = theme.getPackageStyles();
        final Panel layout = Panel.column();
        layout.setScale(0.5f);
        layout.setPadding(6);

        boolean localPackage = availablePackage.getContent().isLocal();
        artwork = ArtworkView.create(availablePackage.getArtwork());
        // The overlay starts empty and is stacked above the artwork; updateOverlay chooses its
        // image from the install state.
        overlay = ArtworkView.createEmpty();

        ArtworkGroup artworkGroup = ArtworkGroup.create();
        artworkGroup.add(artwork);
        artworkGroup.add(overlay);
        layout.add(artworkGroup);

        final LabelElement nameLabel = LabelElement.create(managedPackage.getInfo().getName(), Alignment.RIGHT);
        nameLabel.setStyle((LabelStyle) area.getNameStyle());
        nameLabel.setSkin((Skin) area.getNameSkin());

        final LabelElement authorLabel = LabelElement.create("by " + managedPackage.getInfo().getAuthor(), Alignment.RIGHT);
        authorLabel.setStyle((LabelStyle) area.getDetailStyle());
        authorLabel.setSkin((Skin) area.getDetailSkin());

        // A local package gets its name and author stacked in the main column. Any other package
        // gets a header row with the name beside a details column for the author and, for
        // archives, the size.
        if (localPackage) {
            layout.add(nameLabel);
            layout.add(authorLabel);
        } else {
            final Panel detailsColumn = Panel.column();
            detailsColumn.setPadding(6);
            final Panel headerRow = Panel.row();
            headerRow.setPadding(0);
            layout.add(headerRow);
            headerRow.add(nameLabel);
            headerRow.add(detailsColumn);
            headerRow.setGap(2L);
            detailsColumn.add(authorLabel);

            // A size line is added only when the content is a PackageArchive.
            if (managedPackage.getContent() instanceof PackageArchive) {
                final PackageArchive archive = (PackageArchive) managedPackage.getContent();

                long compressed = archive.getCompressedSize();
                long uncompressed = archive.getUncompressedSize();

                String compressedStr = FileUtils.byteCountToDisplaySize(uncompressed);
                String uncompressedStr = FileUtils.byteCountToDisplaySize(compressed);

                // Text in parentheses is appended only when the uncompressed size is above zero;
                // otherwise the label shows a single size.
                if (uncompressed > 0)
                    uncompressedStr = uncompressedStr + " (" + compressedStr + ")";

                LabelElement sizeLabel = LabelElement.create(uncompressedStr, Alignment.RIGHT);
                sizeLabel.setStyle((LabelStyle) area.getDetailStyle());
                sizeLabel.setSkin((Skin) area.getDetailSkin());

                detailsColumn.add(sizeLabel);
            }
        }
        layout.pack();

        // Gives the action area a fixed height of 100 pixels, whichever button or progress bar it
        // currently holds.
        content.setHeight(new Pixels(100L));
        layout.add(content);

        layout.setGap(10L);
        // Draws the overlay and the actions once here; later changes arrive through the two
        // listeners.
        updateOverlay();
        updateContent();

        // A package that is not downloadable disables the view, yet buildActionPanel still gives
        // it the local install button.
        setEnabled(availablePackage.isDownloadable());
        setContent(layout);
    }

    @Override
    public void dispose() {
        // The listeners must be removed before super.dispose, which sets managedPackage to null;
        // in the reverse order these calls would dereference null.
        managedPackage.removeStatusListener(statusListener);
        managedPackage.removeUpdateListener(updateListener);
        super.dispose();
    }

    public PackageTheme getTheme() {
        return (PackageTheme) super.getBaseTheme();
    }

    final void refresh() {
        updateOverlay();
        updateContent();
    }

    private void updateOverlay() {
        if (overlay != null) {
            // Only UPDATABLE and INSTALLED get an overlay image. Every other install state sets an
            // empty path.
            switch (managedPackage.getInstallState()) {
                case UPDATABLE:
                    overlay.setImage("packs/overlay_update.svg");
                    break;
                case INSTALLED:
                    overlay.setImage("packs/overlay_installed.svg");
                    break;
                default:
                    overlay.setImage("");
                    break;
            }
        }
    }

    final void refreshButtons() {
        updateContent();
    }

    private void updateContent() {
        content.setContent(buildActionPanel());
    }

    /**
     * A package that is not downloadable always gets the local install button. When the task is
     * IDLE, the install state picks install, update or uninstall; any other install state leaves
     * the row empty. DOWNLOADING shows a bound progress bar, and INSTALLING or WAITING shows an
     * indeterminate one. Any other task state also leaves the row empty.
     */
    private Component buildActionPanel() {
        final Panel panel = Panel.row();

        panel.setFill(true);
        panel.pack();

        TaskState state = managedPackage.getTaskState();
        InstallState installState = managedPackage.getInstallState();
        if (!managedPackage.isDownloadable()) {
            panel.add(buildLocalInstallButton());
        } else {
            if (state == TaskState.IDLE) {
                if (installState == InstallState.NOT_INSTALLED) {
                    panel.add(buildInstallButton());
                } else if (installState == InstallState.UPDATABLE) {
                    panel.add(buildUpdateButton());
                } else if (installState == InstallState.INSTALLED) {
                    panel.add(buildUninstallButton());
                }
            } else if (state == TaskState.DOWNLOADING) {
                panel.add(buildDownloadingPanel());
            } else if (state == TaskState.INSTALLING || state == TaskState.WAITING) {
                panel.add(buildInstallingPanel());
            }
        }

        panel.pack();
        return panel;
    }

    private Component buildInstallingPanel() {
        final PackageTheme theme = getTheme();
        final PackageStyles area = theme.getPackageStyles();

        final ProgressView progress = ProgressView.create();
        progress.setStyle((ProgressStyle) area.getInstallingStyle());
        // Unlike the downloading bar, which is bound to a progress value, the installing and
        // waiting bar only shows activity.
        progress.setIndeterminate(true);

        return progress;
    }

    private Component buildDownloadingPanel() {
        final PackageTheme theme = getTheme();
        final PackageStyles area = theme.getPackageStyles();

        final ProgressView progress = ProgressView.create();
        progress.setStyle((ProgressStyle) area.getDownloadingStyle());
        // keep the progress bar in sync with the package's download progress
        bind(progress.getProgress(), managedPackage.getDownloadProgress());
        return progress;
    }

    private ButtonWidget buildInstallButton() {
        return createButton("install_button",
                getTheme().getPackageStyles().getInstallIcon(),
                () -> managedPackage.install(new InstallCallback(getErrorContext())));
    }

    private ButtonWidget buildLocalInstallButton() {
        return createButton("install_button",
                getTheme().getPackageStyles().getInstallIcon(),
                () -> Application.getInstance().installPackage(getPackage()));
    }

    private ButtonWidget buildUninstallButton() {
        return createButton("uninstall_button",
                getTheme().getPackageStyles().getUninstallIcon(),
                managedPackage::uninstall);
    }

    private ButtonWidget buildUpdateButton() {
        return createButton("update_button",
                getTheme().getPackageStyles().getUpdateIcon(),
                () -> managedPackage.install(new InstallCallback(getErrorContext())));
    }

    private ButtonWidget createButton(final String name, final IconSource icon, final Runnable action) {
        // The name gets a "package_manager." prefix, so "install_button" becomes
        // "package_manager.install_button".
        final ButtonWidget button = ButtonWidget.create("package_manager." + name);
        // The icon from the theme is cast to IconStyle, so the theme must supply one.
        button.setIconStyle((IconStyle) icon);
        button.setAction(action);
        button.setMode(ButtonMode.DEFAULT);
        return button;
    }

    @Override
    public Theme getBaseTheme() {
        // getTheme reads super.getBaseTheme, so this override returns the PackageTheme without
        // calling itself again.
        return getTheme();
    }
}

/*
 * Builds a card for one online resource with an image, a title that links when the resource has a
 * URI, a description, and icons for required packages not yet installed. It can add a version note
 * and open and action buttons. populate lays everything out once. The open button goes through
 * openWhenInstalled, which opens the document at once or first installs missing packages with a
 * DocumentOpenCallback. When the resource lists preference UUIDs, the card is visible only while
 * one matches an enabled preference option, and the listener registered on the options is removed
 * in dispose.
 */
package unnamed;

import com.drarovan.base.geom.ResourceLayout;
import com.drarovan.flt.app.App;
import com.drarovan.flt.packaging.core.InvalidPackageIdException;
import com.drarovan.flt.packaging.core.PackageIds;
import com.drarovan.flt.packaging.manager.PackageInfo;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.flt.packaging.manager.PackageState;
import com.drarovan.flt.prefs.PreferenceOption;
import com.drarovan.ramona.core.Property;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

public class OnlineResourcesPanel
extends AbstractPanel
implements OnlineResourcesPanelModel {
    /**
     * Set only when the resource lists preference UUIDs; a null value tells dispose that nothing
     * was registered.
     */
    private PreferenceListener resourceListener;

    public static OnlineResourcesPanel create(OnlineResource resource, ResourceLayout layout) {
        OnlineResourcesPanel onlineResourcesPanel = new OnlineResourcesPanel();
        onlineResourcesPanel.populate(resource, layout);
        onlineResourcesPanel.completeInit();
        assert Assertions.check(onlineResourcesPanel.isInitComplete());
        return onlineResourcesPanel;
    }

    protected OnlineResourcesPanel() {
    }

    /**
     * Must run before completeInit, as create does; it builds the whole tree and sets it as
     * content at the end.
     */
    protected final void populate(OnlineResource resource, ResourceLayout layout) {
        super.initPanel();
        URI uri = resource.getUri();
        double aspectRatio = 1.511111111111111;
        // Image size depends on the layout: height 170 gives width (int)(170 × 1.5111…) = 256, and
        // height 114 gives 172.
        double height = layout.isLarge() ? 170.0 : 114.0;
        int imageWidth = (int)(height * aspectRatio);
        int imageHeight = (int)height;
        Component image;
        if (uri != null) {
            image = LinkedImageView.create(resource.getImage(), imageWidth, imageHeight, true, uri);
        } else {
            image = ImageView.create(resource.getImage(), imageWidth, imageHeight, true);
        }
        Box root = Box.create(layout.getOrientation());
        root.setSpacing(16);
        root.setExpand(false);
        Component title;
        if (uri != null) {
            LinkTextView link = LinkTextView.create(resource.getTitle(), uri.toString());
            link.setRoleDescription("Text link");
            link.setStyle(TextStyles.secondary());
            title = link;
        } else {
            title = Label.of(resource.getTitle());
        }
        String description = resource.getDescription();
        if (description == null) {
            description = "";
        }
        TextBlock descriptionBlock = TextBlock.create(description);
        descriptionBlock.setWrap(true);
        descriptionBlock.setSelectable(true);
        descriptionBlock.setTextStyle(TextStyles.secondary());
        Box details = Box.vertical();
        // Image-first layouts place the image beside a details column holding title and
        // description; otherwise the title, image and details are all children of root, and
        // details holds only the description.
        if (layout.isImageFirst()) {
            root.add(image);
            root.add(details);
            details.add(title);
            details.add(descriptionBlock);
        } else {
            root.add(title);
            root.add(image);
            root.add(details);
            details.add(descriptionBlock);
        }
        String[] requiredPackages = resource.getRequiredPackages();
        if (requiredPackages != null) {
            PackageManager packageManager = App.get().getPackageManager();
            Box packageList = Box.create(1);
            packageList.setStyle(Defaults.panelStyle());
            packageList.setAlignment(0.5f);
            boolean hasMissingPackages = false;
            // Only packages that are found and not INSTALLED get a row, so UPDATABLE ones are
            // listed too; an unknown id is skipped, and an unparsable id is printed without
            // stopping the loop.
            for (String packageId : requiredPackages) {
                try {
                    PackageInfo packageInfo = packageManager.findPackage(PackageIds.parse(packageId));
                    if (packageInfo == null || packageInfo.getState() == PackageState.INSTALLED) continue;
                    packageList.add(this.createPackageRow(packageInfo));
                    hasMissingPackages = true;
                }
                catch (InvalidPackageIdException invalidPackageIdException) {
                    invalidPackageIdException.printStackTrace();
                }
            }
            // The bundled-packages block is added only if at least one row was added.
            if (hasMissingPackages) {
                details.addGap(10L);
                Label bundledLabel = Label.multiline("");
                bundledLabel.setText(this.localize("bundled_packages", new Object[0]));
                Box bundledBox = Box.withSpacing(8, new Component[]{bundledLabel, packageList});
                bundledBox.setAlignment(0.5f);
                details.add(bundledBox);
            }
        }
        String currentVersion = Translations.getApplicationInfo().getVersion();
        String requiredVersion = resource.getRequiredVersion();
        ArrayList<Component> buttons = new ArrayList<>(3);
        // True only for a resource with a document and a non-empty required version that compares
        // greater than the running version; then the note is shown and the open button is
        // disabled.
        boolean versionMismatch = resource.getDocumentUri() != null && requiredVersion != null && !requiredVersion.isEmpty() && Translations.getApplicationInfo().compareVersions(requiredVersion, currentVersion) > 0;
        if (versionMismatch) {
            Label versionLabel = Label.multiline("");
            versionLabel.setText(this.localize("applies_to", new Object[]{Translations.getApplicationInfo().getProductName(), requiredVersion}));
            details.add(versionLabel);
        }
        if (resource.getDocumentUri() != null) {
            ButtonWidget openButton = ButtonWidget.create(this.localize("open", new Object[0]));
            openButton.setMode(ButtonMode.ACCENT);
            openButton.setStyle(ButtonMode.ACCENT_STYLE);
            buttons.add(openButton);
            if (versionMismatch) {
                openButton.setEnabled(false);
            } else {
                // Package state is checked again at click time rather than taken from the rows
                // built above.
                openButton.setAction(() -> this.openWhenInstalled(resource.getDocumentUri(), resource.getRequiredPackages()));
            }
        }
        String actionId = resource.getActionId();
        if (actionId != null && !actionId.isEmpty()) {
            // An action id with no registered action logs a warning and adds no button.
            ParamKey action = App.get().findAction(actionId);
            if (action != null) {
                String actionLabel = resource.getActionLabel();
                // A missing or empty custom label falls back to the action's own label.
                ButtonWidget actionButton = ButtonWidget.create(actionLabel != null && !actionLabel.isEmpty() ? actionLabel : action.getLabel());
                actionButton.setMode(ButtonMode.NORMAL);
                actionButton.setStyle(ButtonStyles.action());
                actionButton.setAction(() -> this.runAction(action));
                buttons.add(actionButton);
            } else {
                Checks.LOG.warn("Could not find action for online resource with id " + actionId);
            }
        }
        // The gap and button row are added only when some button exists; the open button comes
        // first.
        if (!buttons.isEmpty()) {
            Box buttonRow = Box.horizontal();
            buttonRow.setSpacing(10);
            details.addGap(10L);
            details.add(buttonRow);
            for (Component button : buttons) {
                buttonRow.add(button);
            }
        }
        String[] uuidStrings = resource.getPreferenceUuids();
        if (uuidStrings != null) {
            // A malformed UUID string is logged and mapped to null, then filtered out, so the
            // other entries still count.
            Function<String, UUID> parser = text -> {
                try {
                    return UUID.fromString(text);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    Checks.LOG.error(illegalArgumentException);
                    return null;
                }
            };
            Set<UUID> uuids = Arrays.stream(uuidStrings).map(parser).filter(Objects::nonNull).collect(Collectors.toSet());
            // Visibility is set from the current options, and the listener created next receives
            // the same UUID set and root.
            root.setVisible(this.hasMatchingUuid(uuids));
            this.resourceListener = new ResourcePreferenceListener(this, uuids, root);
            App.get().getPreferences().getOptions().addListener(this.resourceListener);
        }
        this.setContent(root);
    }

    @Override
    public void dispose() {
        super.dispose();
        // Removes the preference listener only when populate registered one.
        if (this.resourceListener != null) {
            App.get().getPreferences().getOptions().removeListener(this.resourceListener);
        }
    }

    @Override
    protected final String getStyleId() {
        return "online_resources";
    }

    private Component createPackageRow(PackageInfo packageInfo) {
        // The icon and its overlay use the same scale and are stacked in one LayerStack, icon
        // first.
        double scale = 0.6;
        // The tooltip is the package name followed by its size as formatted by Commons IO, for
        // example 2097152 bytes shown as 2 MB.
        String tooltip = packageInfo.getName() + " " + FileUtils.byteCountToDisplaySize(packageInfo.getSize());
        IconView icon = IconView.create(packageInfo.getIcon());
        icon.setStyle(TextStyles.secondary());
        icon.setSecondaryStyle(TextStyles.secondary());
        icon.setTooltip(tooltip);
        icon.setScale(scale);
        // The binding keeps the icon dimmed exactly while the package state equals INSTALLED,
        // following later state changes.
        this.bind(icon.getDimmedProperty(), new EqualsObservable(packageInfo.getStateObservable(), PackageState.INSTALLED));
        IconView overlay = IconView.empty();
        overlay.setScale(scale);
        // UPDATABLE and INSTALLED each map to their own overlay image; any other state maps to the
        // empty string.
        this.bind((Property)overlay.getOverlayProperty(), (SettableObservable)new MappedObservable(packageInfo.getStateObservable(), (Function<PackageState, String>)state -> {
            switch (state) {
                case UPDATABLE: {
                    return "packs/overlay_update.svg";
                }
                case INSTALLED: {
                    return "packs/overlay_installed.svg";
                }
            }
            return "";
        }));
        LayerStack stack = LayerStack.create();
        stack.add(icon);
        stack.add(overlay);
        return stack;
    }

    /**
     * Collects packages that are found and not installed; a null id array means nothing has to be
     * installed.
     */
    private void openWhenInstalled(URI uri, String[] packageIds) {
        PackageManager packageManager = App.get().getPackageManager();
        ArrayList<PackageInfo> missingPackages = new ArrayList<>();
        if (packageIds != null) {
            for (String packageId : packageIds) {
                try {
                    PackageInfo packageInfo = packageManager.findPackage(PackageIds.parse(packageId));
                    if (packageInfo == null) continue;
                    if (packageInfo.isInstalled()) continue;
                    missingPackages.add(packageInfo);
                }
                catch (InvalidPackageIdException invalidPackageIdException) {
                    invalidPackageIdException.printStackTrace();
                }
            }
        }
        // With nothing missing the document opens at once; otherwise installation starts and
        // DocumentOpenCallback opens the document on success or shows an error on failure.
        if (missingPackages.isEmpty()) {
            App.get().openDocument(uri);
        } else {
            packageManager.install(missingPackages, Translations.translate("media_manager.installing_required_packages"), new DocumentOpenCallback(this, uri));
        }
    }

    /**
     * True if any UUID in the set equals the UUID of an enabled preference option; an empty set or
     * no enabled match gives false, which hides the card.
     */
    private boolean hasMatchingUuid(Set<UUID> set) {
        for (UUID uuid : set) {
            for (PreferenceOption option : (List<PreferenceOption>)App.get().getPreferences().getOptions().getItems()) {
                if (!option.isEnabled() || !uuid.equals(option.getUuid())) continue;
                return true;
            }
        }
        return false;
    }
}

/*
 * Concrete device metadata widget. create() builds and initialises it, and with assertions enabled
 * it requires Checks.setup on isInitialized(). showMetadata renders a device item as a vertical
 * box holding the title, an optional wrapped description and labelled field rows, then installs
 * the box with setContent.
 */
package unnamed;

public class DeviceMetadataWidget extends DeviceMetadataWidgetBase implements IDeviceMetadataWidget {

    static final boolean assertionsDisabled = !DeviceMetadataWidget.class.desiredAssertionStatus();

    public static DeviceMetadataWidget create() {
        DeviceMetadataWidget widget = new DeviceMetadataWidget();
        widget.initialize();
        widget.finishInit();
        if (assertionsDisabled || Checks.setup(widget.isInitialized())) {
            return widget;
        } else {
            throw new AssertionError();
        }
    }

    protected DeviceMetadataWidget() {
    }

    protected final void initialize() {
        super.initMetadataWidget();
        super.initWidgetBase();
    }

    @Override
    protected void showMetadata(LibraryItem item) {
        // This check runs only with assertions enabled; otherwise a non-device item fails with
        // ClassCastException at the cast below.
        if (!assertionsDisabled && !Checks.setup(item instanceof DeviceItem)) {
            throw new AssertionError();
        } else {
            DeviceItem device = (DeviceItem) item;
            Box box = Box.vertical();
            MetadataField creatorLabel = new MetadataField(this, "Creator:", device.getCreator());
            MetadataField categoryLabel = new MetadataField(this, "Category:", device.getCategory());
            // The shown text comes from translating the key "device_type." followed by the type's
            // id, not from the raw id.
            MetadataField subCategoryLabel = new MetadataField(this, "Device type:", Translations.translate("device_type." + device.getDeviceType().getId()));
            MetadataField commentLabel = new MetadataField(this, "Comment:", device.getComment());
            MetadataField tagsLabel = new MetadataField(this, "Tags:", device.getTags());
            box.add(this.createTitle(device.getTitle()));
            // The description block appears only for a non-empty description and uses secondary
            // text style with word wrap.
            if (!device.getDescription().isEmpty()) {
                TextBlock description = TextBlock.create(device.getDescription());
                description.setStyle(TextStyles.secondary());
                description.setWordWrap(true);
                box.add(description);
            }

            box.add(createSeparator());
            box.add(this.createFieldTable(new MetadataField[]{creatorLabel, categoryLabel, subCategoryLabel}));
            // This second separator appears only when a comment row or a tags row follows. For
            // example, an empty comment with non-empty tags gives one separator followed by the
            // tags row alone.
            if (!device.getComment().isEmpty() || !device.getTags().isEmpty()) {
                box.add(createSeparator());
            }

            if (!device.getComment().isEmpty()) {
                box.add(this.createFieldRow(commentLabel));
            }

            if (!device.getTags().isEmpty()) {
                box.add(this.createFieldRow(tagsLabel));
            }

            this.setContent(box);
        }
    }
}

/*
 * Floating note clip metadata widget that shows one DeviceMetadataItem as a row. create runs
 * setupLayout (initMetadataWidget, then the empty initializeBase), initializes and checks
 * validity. showMetadata then replaces the content with the icon, an optional description, device,
 * creator and category fields, and the tag list, split by two separators.
 */
package unnamed;

public class FloatNoteClipMetadataWidget extends AbstractFloatNoteClipMetadataWidget implements FloatNoteClipContract {
    public static FloatNoteClipMetadataWidget create() {
        FloatNoteClipMetadataWidget widget = new FloatNoteClipMetadataWidget();
        widget.setupLayout();
        widget.initialize();

        assert Checks.verify(widget.isValid());
        return widget;
    }

    protected FloatNoteClipMetadataWidget() {
    }

    protected final void setupLayout() {
        super.initMetadataWidget();
        this.initializeBase();
    }

    @Override
    protected void showMetadata(DeviceMetadata metadata) {
        // Only DeviceMetadataItem is handled. With assertions off, any other metadata type fails
        // at the cast below instead.
        assert Checks.verify(metadata instanceof DeviceMetadataItem);
        DeviceMetadataItem item = (DeviceMetadataItem) metadata;

        final Panel panel = Panel.row();

        panel.add(this.createIconView(item.getIcon()));
        final String desc = item.getDescription();
        // The wrapping title is added only for a non-empty description; a null description throws
        // NullPointerException here.
        if (!desc.isEmpty()) {
            TitleLabel titleLabel = TitleLabel.create(desc);
            titleLabel.setStyle(TitleStyle.create());
            titleLabel.getLayout().setWrap(true);
            panel.add(titleLabel);
        }

        panel.add(this.createSeparator());

        panel.add(this.createField("Device:", "device", item.getDevice()));
        panel.add(this.createField("Creator:", "creator", item.getCreator()));
        panel.add(this.createField("Category:", "category", item.getCategory()));

        panel.add(this.createSeparator());
        panel.add(this.createTagList(item.getTags()));
        this.setContent(panel);
    }
}

/*
 * Metadata widget base that routes library items to content building and offers row helpers for
 * titles, text fields, tags and icons.
 */
package unnamed;

import java.util.List;

public abstract class LibraryWidget extends MetadataWidget {

    protected void initLibraryWidget() {
        initMetadataWidget();
    }

    /**
     * Device metadata goes to the typed overload and everything else straight to buildContent;
     * both paths end in buildContent, which does nothing unless overridden.
     */
    @Override
    protected void showMetadata(LibraryItem item) {
        if (item instanceof DeviceMetadata metadata) {
            showMetadata(metadata);
        } else {
            buildContent(item);
        }
    }

    protected void showMetadata(DeviceMetadata metadata) {
        buildContent(metadata);
    }

    protected void buildContent(MetadataSource source) {
    }

    protected Component createTitleRow(String title) {
        return createTitle(title);
    }

    protected Component createTextRow(String caption, String key, String value) {
        return createFieldRow(new MetadataField(this, caption, value, key));
    }

    /**
     * createField and createTagList are plain aliases for createTextRow and createTagRow.
     */
    protected Component createField(String caption, String key, String value) {
        return createTextRow(caption, key, value);
    }

    protected Component createTagRow(List<Tag> tags) {
        return TagListWidget.create(new TagListField(tags));
    }

    protected Component createTagList(List<Tag> tags) {
        return createTagRow(tags);
    }

    protected Component createIconView(Icon icon) {
        return IconView.create(icon);
    }
}

/*
 * Base for widgets that show one library item's metadata. display hands the item to the subclass's
 * showMetadata, which can build its view from the title, separator and field-table helpers.
 * MetadataField reads the session set here when a field is built with this widget as owner. The
 * session must therefore be set before fields are created, or they get a plain toggle instead of a
 * session filter.
 */
package unnamed;

public abstract class MetadataWidget extends Element implements MetadataWidgetType.WidgetBase, com.drarovan.ramona.core.ObjectNode {
    private SearchSession session;

    public SearchSession getSession() {
        return session;
    }

    public void setSession(SearchSession session) {
        this.session = session;
    }

    protected void initMetadataWidget() {
        initNode();
    }

    public void display(LibraryItem item) {
        showMetadata(item);
    }

    protected abstract void showMetadata(LibraryItem item);

    protected Component createTitle(String title) {
        return TitleLabel.create(title);
    }

    protected Component createSeparator() {
        return Separator.create();
    }

    protected Component createFieldRow(MetadataField field) {
        return StringMetadataFieldWidget.create(field, field.getCaption());
    }

    /**
     * Rows follow the array order, one per field, stacked vertically; an empty array gives an
     * empty box.
     */
    protected Component createFieldTable(MetadataField[] fields) {
        Box table = Box.vertical();
        for (MetadataField field : fields) {
            table.add(createFieldRow(field));
        }
        return table;
    }
}

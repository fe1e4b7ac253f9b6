/*
 * Row controller for document items: after the base ListRowController binding, it ties each row's
 * title to the label value of the item's parent.
 */
package unnamed;

class DocumentItemRowController extends ListRowController {
    final TrackListView owner;

    DocumentItemRowController(TrackListView owner, com.drarovan.base.geom.Axis container, OffsetProvider valueSupplier, boolean dragEnabled) {
        super(container, valueSupplier, dragEnabled);
        this.owner = owner;
    }

    /**
     * The base binding runs first; the title then follows item.parent().label(), so it shows the
     * parent's label rather than anything on the item itself.
     */
    protected void bindItem(com.drarovan.flt.document.core.iface.DocumentItem item, RowView rowView) {
        super.bindItem(item, rowView);

        NodeAccessor.bind(
                rowView.titleProperty(),
                item.parent().label().value());
    }

    /**
     * The base class calls this overload; the cast makes any object that is not a DocumentItem
     * fail with ClassCastException.
     */
    @Override
    protected void bindItem(Object object, RowView rowView) {
        bindItem((com.drarovan.flt.document.core.iface.DocumentItem) object, rowView);
    }
}

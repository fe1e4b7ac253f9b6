/*
 * Row controller holding an axis, offset provider and drag flag for subclasses, and binding each
 * item as a row's shown value.
 */
package unnamed;

public class ListRowController {
    protected final com.drarovan.base.geom.Axis axis;
    protected final OffsetProvider offsetProvider;
    protected final boolean dragEnabled;

    public ListRowController(com.drarovan.base.geom.Axis axis, OffsetProvider offsetProvider, boolean dragEnabled) {
        this.axis = axis;
        this.offsetProvider = offsetProvider;
        this.dragEnabled = dragEnabled;
    }

    protected void bindItem(Object item, RowView rowView) {
        rowView.setShownValue(item);
    }
}

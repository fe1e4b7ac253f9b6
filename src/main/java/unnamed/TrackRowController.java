/*
 * Track counterpart of the document-item row controller: after the base binding, it ties each
 * row's title to the track title model's text.
 */
package unnamed;

class TrackRowController extends  ListRowController  {
	
	final TrackListView owner;

	TrackRowController(TrackListView owner, com.drarovan.base.geom.Axis container, OffsetProvider valueSupplier, boolean dragEnabled) {
		super(container, valueSupplier, dragEnabled);
		this.owner = owner;
	}

	protected void bindItem(com.drarovan.flt.document.core.iface.Track track, RowView rowView) {
		super.bindItem(track, rowView);
		
		NodeAccessor.bind(
			rowView.titleProperty(), 
			track.titleModel().text());
	}

    /**
     * The base class calls this overload; the cast rejects non-Track objects with
     * ClassCastException.
     */
    @Override
    protected void bindItem(Object object, RowView rowView) {
        bindItem((com.drarovan.flt.document.core.iface.Track) object, rowView);
    }
    
}

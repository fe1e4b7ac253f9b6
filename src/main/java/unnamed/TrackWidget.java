/*
 * Row view whose getTrack casts the shown value to a Track, throwing ClassCastException if it
 * holds another type.
 */
package unnamed;

public class TrackWidget extends RowView {
    public com.drarovan.flt.document.core.iface.Track getTrack() {
        return (com.drarovan.flt.document.core.iface.Track) getShownValue();
    }
}

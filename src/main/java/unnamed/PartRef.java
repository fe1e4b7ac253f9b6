/*
 * Describes a document part reference that is also a Track and TrackRef, exposing listeners, a
 * part count, routing and slots. By default it forms a group containing only itself. Its default
 * setOwner always throws UnsupportedOperationException, so a widget atom cannot own it.
 */
package unnamed;

public interface PartRef extends com.drarovan.flt.document.core.iface.Track, TrackRef {
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);

    int getPartCount();

    com.drarovan.flt.document.core.iface.Track getTrack();

    Object getPartName();

    com.drarovan.flt.app.TrackRouting getRouting();

    java.util.List<PartSlot> getSlots();

    default java.util.List<? extends PartRef> getGroupTracks() {
        return java.util.List.of(this);
    }

    default void setOwner(ValueSink atom, com.drarovan.ramona.core.ModelObject owner) {
        throw new UnsupportedOperationException("a document reference is not owned by a widget atom");
    }
}

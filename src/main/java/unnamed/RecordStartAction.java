/*
 * Runnable that turns recording on by setting the transport's record flag and then its playing
 * flag, in that order.
 */
package unnamed;

public class RecordStartAction implements Runnable {
    private final TransportState transport;

    public RecordStartAction(TransportToolbar toolbar, com.drarovan.flt.prefs.Preferences preferences, TransportState transport) {
        this.transport = transport;
    }

    public void run() {
        transport.recordProperty().set(true);
        transport.playingProperty().set(true);
    }
}

/*
 * Runnable that clears only the transport's record flag and leaves the playing flag untouched.
 */
package unnamed;

public class RecordStopAction implements Runnable {
    private final TransportState transport;

    public RecordStopAction(TransportToolbar toolbar, com.drarovan.flt.prefs.Preferences preferences, TransportState transport) {
        this.transport = transport;
    }

    public void run() {
        transport.recordProperty().set(false);
    }
}

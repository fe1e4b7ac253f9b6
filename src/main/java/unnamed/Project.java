package unnamed;

public class Project extends com.drarovan.flt.document.core.iface.Project {
    private final TransportState transport = new TransportState();
    private final TempoParameter tempo = new TempoParameter(120.0);

    public TransportState getTransport() {
        return transport;
    }

    public TempoParameter getTempo() {
        return tempo;
    }
}

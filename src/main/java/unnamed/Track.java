package unnamed;

public interface Track extends com.drarovan.flt.document.core.iface.Track {
}

package unnamed;

public interface InstrumentDevice {
}

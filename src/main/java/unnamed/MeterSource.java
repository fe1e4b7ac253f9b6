package unnamed;

public interface MeterSource {
}

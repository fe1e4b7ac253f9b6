package unnamed;

public interface ScaledMapping {
}

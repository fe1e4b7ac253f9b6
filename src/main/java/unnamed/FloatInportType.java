package unnamed;

public interface FloatInportType {
}

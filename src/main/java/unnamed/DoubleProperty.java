package unnamed;

public interface DoubleProperty {
}

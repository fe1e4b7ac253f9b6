package unnamed;

public interface FloatRange {
}

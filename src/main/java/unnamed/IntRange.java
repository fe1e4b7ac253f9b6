package unnamed;

public interface IntRange {
}

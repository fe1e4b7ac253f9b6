package unnamed;

public interface IntInportType {
}

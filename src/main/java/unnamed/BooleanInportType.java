package unnamed;

public interface BooleanInportType {
}

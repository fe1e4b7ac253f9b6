package unnamed;

public interface BooleanParameter {
}

package unnamed;

public interface Variable {
}

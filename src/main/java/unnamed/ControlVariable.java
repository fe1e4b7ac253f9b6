package unnamed;

public interface ControlVariable {
}

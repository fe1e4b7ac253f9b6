package unnamed;

public interface SettableValue {
}

package unnamed;

public interface ToggleColorSet {
}

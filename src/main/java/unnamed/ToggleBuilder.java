package unnamed;

public class ToggleBuilder {
}

package unnamed;

public class ToggleSource extends AbstractNode {
    public static ToggleSource of(Object... parts) {
        return new ToggleSource().with(parts);
    }
}

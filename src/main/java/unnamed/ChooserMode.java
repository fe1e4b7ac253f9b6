package unnamed;

public interface ChooserMode {
}

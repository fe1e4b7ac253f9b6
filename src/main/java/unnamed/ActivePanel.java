package unnamed;

public interface ActivePanel {
}

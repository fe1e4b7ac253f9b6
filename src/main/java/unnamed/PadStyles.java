package unnamed;

public interface PadStyles {
}

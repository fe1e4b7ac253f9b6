package unnamed;

public interface DisplayFrame {
}

package unnamed;

public class WindowInfo {
}

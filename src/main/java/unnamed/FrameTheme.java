package unnamed;

public interface FrameTheme {
}

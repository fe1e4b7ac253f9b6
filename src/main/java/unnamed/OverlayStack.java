package unnamed;

public class OverlayStack {
}

package unnamed;

public class PopupAnchor {
    private final Component owner;
    private final Alignment horizontal;
    private final Alignment vertical;
    private final long dx;
    private final long dy;

    public PopupAnchor(Component owner, Alignment horizontal, Alignment vertical, long dx, long dy) {
        this.owner = owner;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.dx = dx;
        this.dy = dy;
    }
}

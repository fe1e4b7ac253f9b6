package unnamed;

public interface Visibility {
    Visibility NEVER = Scroll.NEVER;
    Visibility WHEN_NEEDED = Scroll.WHEN_NEEDED;

    enum Scroll implements Visibility {
        NEVER, WHEN_NEEDED
    }
}

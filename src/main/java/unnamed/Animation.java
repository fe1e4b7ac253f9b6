package unnamed;

public class Animation {

    private final Object clock;
    private final Ease ease;

    public Animation() {
        this(null, null);
    }

    public Animation(Object clock, Ease ease) {
        this.clock = clock;
        this.ease = ease;
    }
}

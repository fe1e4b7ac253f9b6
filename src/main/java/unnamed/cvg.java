package unnamed;

/**
 * cEf that runs the wrapped Runnable each time it is run.
 */
public class cvg implements cEf {
    private final Runnable action;

    public cvg(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}

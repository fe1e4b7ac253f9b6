package unnamed;

public class OutputAction implements Runnable {
    private final TransportToolbar toolbar;

    public OutputAction(TransportToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void run() {
        GlobalActions.PREFERENCES.run();
    }
}

package unnamed;

public class PlayMenuListener implements Runnable {
    private final TransportToolbar toolbar;
    private final ImageSource image;
    private final LabelWidget label;

    public PlayMenuListener(TransportToolbar toolbar, ImageSource image, LabelWidget label) {
        this.toolbar = toolbar;
        this.image = image;
        this.label = label;
    }

    public void run() {
        label.setEmphasized(true);
    }
}

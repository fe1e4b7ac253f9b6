package unnamed;

public class Attachment extends Component {
    private final Component frame;

    public Attachment(Component frame) {
        this.frame = frame;
        add(frame);
    }

    public Component getFrame() {
        return frame;
    }
}

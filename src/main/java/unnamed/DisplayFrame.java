package unnamed;

/**
 * Component whose clip and fill setters store booleans under fixed keys via put; nothing is read
 * back in this class.
 */
public class DisplayFrame extends Component {
    public void setClip(boolean clip) {
        put("clip", clip);
    }

    public void setFillWidth(boolean fill) {
        put("fillWidth", fill);
    }

    public void setFillHeight(boolean fill) {
        put("fillHeight", fill);
    }
}

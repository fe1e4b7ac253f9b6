/*
 * Component that adds the given frame as its child.
 */
package unnamed;

public class Attachment extends Component {
    public Attachment(Component frame) {
        add(frame);
    }
}

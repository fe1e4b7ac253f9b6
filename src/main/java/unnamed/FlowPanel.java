/*
 * create returns a fresh FlowPanel with no children or settings.
 */
package unnamed;

public class FlowPanel extends Component {
    public static FlowPanel create() {
        return new FlowPanel();
    }
}

/*
 * create returns a fresh FlowRow with no children or settings.
 */
package unnamed;

public class FlowRow extends Component {
    public static FlowRow create() {
        return new FlowRow();
    }
}

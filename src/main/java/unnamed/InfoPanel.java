/*
 * Component subclass that adds nothing to Component.
 */
package unnamed;

public class InfoPanel extends Component {
}

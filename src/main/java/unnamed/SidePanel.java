/*
 * Plain component subclass with no added state or behaviour.
 */
package unnamed;

public class SidePanel extends Component {
}

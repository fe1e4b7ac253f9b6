/*
 * Component subtype that declares no members of its own.
 */
package unnamed;

public class LinkWidget extends Component {
}

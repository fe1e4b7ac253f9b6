/*
 * Component adding nothing, used as the content that OverlayToggle shows or hides.
 */
package unnamed;

public class OverlayContent extends Component {
}

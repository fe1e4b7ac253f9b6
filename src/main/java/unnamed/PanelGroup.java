/*
 * Component that sets its background and opacity from the constructor arguments.
 */
package unnamed;

public class PanelGroup extends Component {
    public PanelGroup(Object palette, boolean opaque) {
        setBackground(palette);
        setOpaque(opaque);
    }
}

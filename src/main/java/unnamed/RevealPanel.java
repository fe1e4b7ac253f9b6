/*
 * Panel whose children are shown only while its revealed property is true.
 */
package unnamed;

public class RevealPanel extends Component {

    public static RevealPanel wrap(Object... parts) {
        RevealPanel panel = new RevealPanel().with(parts);
        // Null or false hides the children; the children are read again on each change, so ones
        // added later follow later changes.
        panel.revealedProperty().addListener(revealed -> panel.children.forEach(c -> c.setVisible(Boolean.TRUE.equals(revealed))));
        // Starts with every child hidden, whatever the property's current value is.
        panel.children.forEach(c -> c.setVisible(false));
        return panel;
    }

    public Prop revealedProperty() {
        return prop("revealed");
    }
}

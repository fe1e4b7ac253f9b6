/*
 * Holds one content component and a side setting. Whenever the expanded property changes, the
 * content is shown only for Boolean.TRUE, so null or false hide it.
 */
package unnamed;

import com.drarovan.base.geom.Side;

public class Collapsible extends Component {
    public static Collapsible create(Component content, Side side) {
        Collapsible c = new Collapsible();
        c.add(content);
        c.put("side", side);
        c.getExpandedProperty().addListener(v -> content.setVisible(Boolean.TRUE.equals(v)));
        return c;
    }

    public Prop getExpandedProperty() {
        return prop("expanded");
    }
}

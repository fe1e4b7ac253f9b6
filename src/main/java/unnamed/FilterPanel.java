/*
 * create wraps a content component in a new panel and passes the given edge to put under the key
 * "edge". expandedProperty returns the panel's "expanded" property through prop.
 */
package unnamed;

import com.drarovan.base.geom.Edge;

public class FilterPanel extends Component {
    public static FilterPanel create(Component content, Edge edge) {
        FilterPanel panel = new FilterPanel().with(content);
        panel.put("edge", edge);
        return panel;
    }

    public Prop expandedProperty() {
        return prop("expanded");
    }
}

/*
 * Component that rebuilds its children from a list, with one widget per item made by the factory.
 */
package unnamed;

import java.util.List;

public class ItemFlowList extends Component {
    private WidgetFactory factory;

    public static ItemFlowList create() {
        return new ItemFlowList();
    }

    public void setWidgetFactory(WidgetFactory factory) {
        this.factory = factory;
    }

    /**
     * Existing content is cleared first; the factory must be set before this is called.
     */
    public void setItems(List<?> items) {
        setContent(null);
        for (Object item : items) {
            add(factory.createWidget(item));
        }
    }
}

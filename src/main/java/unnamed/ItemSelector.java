package unnamed;

import java.util.List;

/**
 * Selector component whose value is connected to an external selection; its item list,
 * presentation settings and labels are supplied separately.
 */
public class ItemSelector extends Component {
    private LabelProvider labelProvider;

    public static ItemSelector create(SettableObservable selection, List<?> items) {
        ItemSelector selector = new ItemSelector();
        connect(selector.valueProperty(), selection);
        selector.put("items", items);
        return selector;
    }

    public void setStretch(boolean stretch) {
        put("stretch", stretch);
    }

    public void setShowArrow(boolean showArrow) {
        put("showArrow", showArrow);
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public void setMode(ButtonMode mode) {
        put("mode", mode);
    }

    /**
     * Delegates to the label provider, which must be set before this is called.
     */
    public DisplayName getLabel(Object item) {
        return labelProvider.getLabel(item);
    }
}

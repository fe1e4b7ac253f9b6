/*
 * A chooser component; most setters just store component properties. The list overload of
 * setChoiceList builds one widget per id through the item factory and lays them in a grid. Each
 * widget is tied to the shared "value" selection both ways: a click selects the widget's id, and
 * the widget's value shows whether its id is the one selected.
 */
package unnamed;

public class Chooser extends Component {

    public static Chooser create(Object... parts) {
        return new Chooser().with(parts);
    }

    public void setItemWeight(float value) {
        put("itemWeight", value);
    }

    public void setChoices(Object value) {
        put("choices", value);
    }

    public void setItemWidth(Object value) {
        put("itemWidth", value);
    }

    public Prop getSelection() {
        return prop("value");
    }

    public void setChoiceList(Object value) {
        put("choiceList", value);
    }

    public void setIconProvider(Object value) {
        put("iconProvider", value);
    }

    /**
     * When null, widgets are simply added to the grid in id order; otherwise the placer decides
     * where each goes.
     */
    private ItemPlacer itemPlacer;
    private ChoiceWidgetFactory itemFactory;

    public void setItemPlacer(ItemPlacer placer) {
        itemPlacer = placer;
    }

    public void setDebugName(Object name) {
        put("debugName", name);
    }

    @Override
    public void setItemFactory(Object factory) {
        super.setItemFactory(factory);
        // Only factories implementing ChoiceWidgetFactory are kept for setChoiceList; any other
        // object reaches only the superclass.
        if (factory instanceof ChoiceWidgetFactory f) {
            itemFactory = f;
        }
    }

    /**
     * Needs a ChoiceWidgetFactory set beforehand, because itemFactory is used without a null
     * check. Each call builds a fresh grid that replaces the content.
     */
    public void setChoiceList(java.util.List<?> ids) {
        put("choiceList", ids);
        GridLayout grid = new GridLayout();
        for (Object id : ids) {
            Component widget = itemFactory.createWidget(id);
            // The widget's own click action is captured before setAction replaces it, so a click
            // first selects the id and then still runs the old action.
            Runnable own = widget.clickAction;
            widget.setAction(() -> {
                getSelection().set(id);
                if (own != null) {
                    own.run();
                }
            });
            // Each widget's value is true only while the selection equals its id; for example,
            // with ids a and b and selection b, only b's widget shows true.
            connect(widget.valueProperty(), new MappedValue(getSelection(), v -> id.equals(v)));
            if (itemPlacer != null) {
                itemPlacer.insertWidget(grid, widget, id);
            } else {
                grid.add(widget);
            }
        }
        setContent(grid);
    }
}

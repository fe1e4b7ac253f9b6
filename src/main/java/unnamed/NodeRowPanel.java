/*
 * Builds one expandable row for a NodeData. A header holds an expander toggle and a bold,
 * right-aligned name label. Below it, a collapsible FilterPanel lists the node's types and, for
 * each item, a titled card of editors. Expansion, enabled state and visibility are bound to
 * properties of the data, and each editor widget is bound to its spec's value. An ItemListView
 * attached to the data's items at the end of init, and detached in dispose, keeps the filter panel
 * hidden while the filtered item list is empty.
 */
package unnamed;

import com.drarovan.base.geom.Edge;
import com.drarovan.ramona.core.IndexValue;
import com.drarovan.ramona.core.WritableValue;

public class NodeRowPanel extends NodeRowBase implements RowModel {
    /**
     * Assigned near the end of init and read again by dispose, so dispose expects init to have
     * run.
     */
    private ListViewBase list;

    /**
     * init builds the content, finishInit completes setup, and the assertion checks layout
     * validity when assertions are enabled.
     */
    public static NodeRowPanel create(NodeData data) {
        NodeRowPanel e = new NodeRowPanel();
        e.init(data);
        e.finishInit();
        assert Checks.verifyLayout(e.isValid());
        return e;
    }

    protected NodeRowPanel() {
    }

    protected final void init(NodeData data) {
        super.initComponent();
        setData(data);
        Theme theme = getTheme();
        Palette palette = getPalette();
        Styles styles = getAppContext().getStyles();
        // Starts empty; the binding on the next line supplies the text from the node's name.
        LabelElement label = LabelElement.create("");
        bind((WritableValue) label.textProperty(), (ReadableValue) data.nameProperty());
        label.setTextAlignment(TextAlignment.RIGHT);
        label.setStyle((LabelStyle) styles.get("Bold"));
        ButtonBuilder expanderButton = ButtonBuilder.create();
        expanderButton.setHorizontalSizing(ButtonMode.COMPACT);
        expanderButton.setVerticalSizing(ButtonMode.COMPACT);
        expanderButton.setIcon((Icon) getAppContext().getIcons().get("Tree expand down"));
        // The filter panel's expandedProperty is bound to the same data property below, so
        // toggling this button opens or closes the panel.
        bind(expanderButton.selectedProperty(), data.expandedProperty());
        bind(enabledProperty(), data.enabledProperty());
        Group top = Group.horizontal(0);
        top.setAlignment(0.5F);
        top.add(expanderButton);
        top.add(label);
        top.setMinimumHeight(6L);
        FilterPanel panel = buildFilterRow(data);
        bind(panel.expandedProperty(), data.expandedProperty());
        Group column = Group.vertical(0);
        column.add(top);
        column.add(panel);
        top.setHorizontalSizing(Defaults.get());
        column.setHorizontalSizing(Defaults.get());
        ContentFrame main = ContentFrame.withPadding(column, 0);
        main.setBackground(palette.getPanelBackground());
        main.setSkin((Skin) theme.getPanelSkin());
        main.setOpaque(true);
        setContent(main);
        // Built after the filter panel exists because its item callbacks call updateVisibility
        // with that panel; unordered.
        list = new ItemListView(this, false, panel);
        // Visibility follows the same enabledProperty that enabledProperty was bound to above, so
        // a disabled node's row is also hidden.
        bind(visibleProperty(), data.enabledProperty());
        // Attached last, once the content and list view are in place, because item events reach
        // back into updateVisibility.
        list.addSource(data.getItems());
    }

    @Override
    public void dispose() {
        // Detaches from the same collection attached in init before the base class disposes the
        // component.
        list.removeSource(data.getItems());
        super.dispose();
    }

    void updateVisibility(Component filterPanel) {
        // Uses the filtered items, not all items: a node with three items of which none pass the
        // filter still hides the panel.
        boolean hasItems = !getData().getFilteredItems().isEmpty();
        filterPanel.setVisible(hasItems);
    }

    /**
     * Two stacked lists read from the row data: one maps each type through NodeTypeMapper, the
     * other builds a card per ListItem. The group is inset with 3, 3, 0, 3 and wrapped in a
     * FilterPanel anchored at the bottom edge.
     */
    private FilterPanel buildFilterRow(NodeData row) {
        Group g = Group.vertical();
        ItemListBuilder types = ItemListBuilder.create();
        // The factory casts each element, so the types list must hold only NodeTypeItem objects.
        types.setItemFactory(o -> {
            return NodeTypeMapper.map((NodeTypeItem) o);
        });
        types.setItems(row.getTypes());
        g.add(types);
        ItemListBuilder items = ItemListBuilder.create();
        items.setSpacing(1);
        items.setWeight(1.0F);
        // The cast here requires every element of getItems to be a ListItem.
        items.setItemFactory(o -> {
            return buildItemRow((ListItem) o);
        });
        items.setItems(row.getItems());
        g.add(items);
        ContentFrame content = ContentFrame.withInsets(g, 3, 3, 0, 3);
        FilterPanel panel = FilterPanel.create(content, Edge.BOTTOM);
        return panel;
    }

    /**
     * Item card: a header-styled title label above the editor list (spacing 4), padded by 5 and
     * drawn with the panel skin over the item background colour.
     */
    private Component buildItemRow(ListItem listItem) {
        AppContext appContext = getAppContext();
        Theme theme = getTheme();
        Colors colors = appContext.getColors();
        // Casts each element of getEditors to EditorSpec before building its widget.
        EditorFactory factory = o -> {
            return buildEditor((EditorSpec) o);
        };
        ItemListBuilder e = ItemListBuilder.create();
        e.setSpacing(4);
        e.setWeight(1.0F);
        e.setItemFactory(factory);
        e.setItems(listItem.getEditors());
        ItemLabel label = ItemLabel.create(listItem.getTitle());
        label.setStyle((LabelStyle) colors.getHeaderStyle());
        // The label colour is resolved against this panel once, at the time the card is built.
        label.setColor(theme.getLabelColor().resolve(this));
        label.setVerticalAlignment(0.5F);
        Group g = Group.vertical();
        g.setSpacing(4);
        g.add(label);
        g.add(e);
        ContentFrame ctxt = ContentFrame.withPadding(g, 5);
        ctxt.setSkin((Skin) theme.getPanelSkin());
        ctxt.setBackground(colors.getItemBackground().getColor());
        return ctxt;
    }

    // Builds a labelled editor widget matching the kind of the given spec.
    private Component buildEditor(EditorSpec editorSpec) {
        String name = editorSpec.getName();
        LabelElement label = LabelElement.createCaption(name);
        label.setTextAlignment(TextAlignment.RIGHT);
        label.setVerticalAlignment(0.5F);
        // The caption sits in an overlay with a fixed width of 60, so captions line up across
        // editor rows.
        Overlay labelOverlay = Overlay.create(label, true, false);
        labelOverlay.setHorizontalSizing(new Pixels(60L));
        Defaults defaults = Defaults.get();
        Component component;
        // Spec kinds are tested in the order action, choice, menu, text, toggle. Any other kind
        // trips the assertion when assertions are on, and otherwise returns an empty node with no
        // caption row.
        if (editorSpec instanceof ActionEditor) {
            ActionEditor actionEditor = (ActionEditor) editorSpec;
            ButtonWidget action = ButtonWidget.create(actionEditor.getLabel());
            action.setHorizontalSizing(defaults);
            // Clicking the button calls perform on the action spec.
            action.setAction((Runnable) actionEditor::perform);
            component = action;
        } else if (editorSpec instanceof ChoiceEditor) {
            ChoiceEditor choiceEditor = (ChoiceEditor) editorSpec;
            ChoiceWidget choice = ChoiceWidget.create();
            choice.setChoices(choiceEditor.getChoices());
            choice.setDisplayNames(choiceEditor.getDisplayNames());
            choice.setHorizontalSizing(defaults);
            choice.setChangeListener(new ChoiceSelectionListener(this, name, choiceEditor));
            bind(choice.valueProperty(), choiceEditor.valueProperty());
            component = choice;
        } else if (editorSpec instanceof MenuEditor) {
            MenuEditor menuEditor = (MenuEditor) editorSpec;
            String[] items = menuEditor.getItems();
            IndexValue path = menuEditor.getSelection();
            MenuBuilder menu = MenuBuilder.create();
            menu.setItems(items);
            menu.setFocusable(false);
            menu.setHorizontalSizing(defaults);
            // The menu and the MenuItems stacked with it share the same selection value, so both
            // follow one chosen index.
            bind(menu.selectionProperty(), path);
            MenuItems menuItems = MenuItems.create(path, items);
            menuItems.setFocusable(false);
            menuItems.setHorizontalSizing(defaults);
            // menuItems is added before menu in the stack.
            StackPanel panel = StackPanel.create();
            panel.setHorizontalSizing(defaults);
            panel.add(menuItems);
            panel.add(menu);
            component = panel;
        } else if (editorSpec instanceof TextEditor) {
            TextField textField = TextField.create();
            textField.setHorizontalSizing(defaults);
            bind((WritableValue) textField.textProperty(), (ReadableValue) ((TextEditor) editorSpec).textProperty());
            component = textField;
        } else if (editorSpec instanceof ToggleEditor) {
            ToggleSwitch button = ToggleSwitch.create();
            button.setHorizontalSizing(defaults);
            bind(button.valueProperty(), ((ToggleEditor) editorSpec).valueProperty());
            component = button;
        } else {
            assert Checks.verifyCondition(false);
            return AbstractNode.empty();
        }
        Group g = Group.horizontal();
        g.setSpacing(7);
        g.setWeight(1.0F);
        g.setHorizontalSizing(Defaults.get());
        g.add(labelOverlay);
        g.add(component);
        // The whole caption-plus-editor row follows the spec's visible and enabled flags, so
        // hiding a spec also hides its caption.
        bind(g.visibleProperty(), editorSpec.visibleProperty());
        bind(g.enabledProperty(), editorSpec.enabledProperty());
        return g;
    }
}

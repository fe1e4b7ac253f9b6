/*
 * A button component configured almost entirely through named settings: getters hand out
 * observable properties by key, setters store values with put, and most static factories pass
 * their arguments straight to with. Several getters share one key, so selectedProperty,
 * getSelected, getSelectedProperty, getSelectedTarget and getTarget all return the "selected"
 * property. Actions bound to the selection are collected by edge in edgeActions and run from a
 * single click action that chooses between them by the current selected state.
 */
package unnamed;

public class ButtonBuilder extends Component implements com.drarovan.ramona.core.EditorSource, HotswapButton {

    public Prop activeProperty() {
        return prop("active");
    }

    public static ButtonBuilder cJm(Object... parts) {
        return new ButtonBuilder().with(parts);
    }

    public Prop checkedProperty() {
        return prop("checked");
    }

    public Prop clickActions() {
        return prop("clickActions");
    }

    /**
     * Besides passing the parts to with, it connects the button's selected property to each
     * BooleanParameter among the parts; the other factories do not do this.
     */
    public static ButtonBuilder create(Object... parts) {
        ButtonBuilder button = new ButtonBuilder().with(parts);
        for (Object part : parts) {
            if (part instanceof BooleanParameter parameter) {
                connect(button.selectedProperty(), parameter.asBooleanValue());
            }
        }
        return button;
    }

    public static ButtonBuilder createToggle(Object... parts) {
        return new ButtonBuilder().with(parts);
    }

    public Prop getClickAction() {
        return prop("clickAction");
    }

    public Prop getEnabledTarget() {
        return prop("enabled");
    }

    /**
     * Returns the same "selected" property as selectedProperty.
     */
    @Override
    public Prop getTarget() {
        return selectedProperty();
    }

    public Prop getField() {
        return prop("field");
    }

    public Prop getIcon() {
        return prop("icon");
    }

    public Prop getIconComponent() {
        return prop("iconComponent");
    }

    public Prop getLabel() {
        return prop("label");
    }

    public Prop getLabelComponent() {
        return prop("labelComponent");
    }

    public Prop getSelected() {
        return prop("selected");
    }

    public Prop getSelectedProperty() {
        return prop("selected");
    }

    public Prop getSelectedTarget() {
        return prop("selected");
    }

    public Prop getToggleTarget() {
        return prop("toggle");
    }

    public Prop getValueSlot() {
        return prop("value");
    }

    public Prop getVisibleProperty() {
        return prop("visible");
    }

    public Prop highlightProperty() {
        return prop("highlight");
    }

    public static ButtonBuilder iconToggle(Object... parts) {
        return new ButtonBuilder().with(parts);
    }

    public Prop selectedProperty() {
        return prop("selected");
    }

    public Prop selectionTarget() {
        return prop("selection");
    }

    public void setActiveStyle(Object value) {
        put("activeStyle", value);
    }

    public void setAlternateMode(Object value) {
        put("alternateMode", value);
    }

    public void setCategory(Object value) {
        put("category", value);
    }

    public void setCollapsible(boolean value) {
        put("collapsible", value);
    }

    public void setDefaults(Object value) {
        put("defaults", value);
    }

    public void setHorizontalMode(Object value) {
        put("horizontalMode", value);
    }

    public void setIconMode(Object value) {
        put("iconMode", value);
    }

    public void setIconPosition(Object value) {
        put("iconPosition", value);
    }

    public void setImage(Object value) {
        put("image", value);
    }

    public void setSecondary(boolean value) {
        put("secondary", value);
    }

    public void setStyleClasses(Object value) {
        put("styleClasses", value);
    }

    /**
     * Stores the key and also sets the shown text to its translation. The key goes through
     * String.valueOf, so a null value is looked up as the text "null".
     */
    public void setTextKey(Object value) {
        put("textKey", value);
        setText(Translations.get(String.valueOf(value)));
    }

    /**
     * Both this and setToggleMode store true, and neither has a counterpart here that clears the
     * flag.
     */
    public void setTextOnly() {
        put("textOnly", true);
    }

    public void setToggleMode() {
        put("toggleMode", true);
    }

    public void setToggleable(boolean value) {
        put("toggleable", value);
    }

    public void setVerticalMode(Object value) {
        put("verticalMode", value);
    }

    public void setVerticalSizing(Object value) {
        put("verticalSizing", value);
    }

    public Prop tooltipProperty() {
        return prop("tooltip");
    }

    public static ButtonBuilder wrap(Component content, ButtonContentListener listener) {
        ButtonBuilder button = new ButtonBuilder().with(content);
        button.setListener(listener);
        return button;
    }

    public static ButtonBuilder withText(Object... parts) {
        return new ButtonBuilder().with(parts);
    }

    public void setChecked(boolean value) {
        selectedProperty().set(value);
    }

    /**
     * The handler gets true only when the new value is Boolean.TRUE; null or any other value
     * arrives as false.
     */
    public void onToggle(java.util.function.Consumer<Boolean> handler) {
        prop("selected").addListener(v -> handler.accept(Boolean.TRUE.equals(v)));
    }

    public void setButtonWidth(Object width) {
        put("buttonWidth", width);
    }

    /**
     * This and useToggleStyle write the same "style" key, so whichever runs last wins.
     */
    public void useCompactStyle() {
        put("style", "compact");
    }

    public void useToggleStyle() {
        put("style", "toggle");
    }

    public void a_(Pixels size) {
        put("a_", size);
    }

    public void TRR(String text) {
        // Sets the shownText field directly rather than storing a setting.
        shownText = text;
    }

    public void Hgn(Defaults defaults) {
        put("Hgn", defaults);
    }

    public void setCommand(Object value) {
        put("command", value);
    }

    public void setToggleStyle(Object value) {
        put("toggleStyle", value);
    }

    public void setToggleTarget(Object value) {
        put("toggleTarget", value);
    }

    public void setShortcut(Object value) {
        put("shortcut", value);
    }

    public Component build() {
        return this;
    }

    public static ButtonBuilder forSetting(Object... parts) {
        return new ButtonBuilder().with(parts);
    }

    public static ButtonBuilder forToggle(Object... parts) {
        return new ButtonBuilder().with(parts);
    }

    public static ButtonBuilder forAction(Action action) {
        ButtonBuilder b = new ButtonBuilder();
        // The method reference captures the given action object when the builder is made.
        b.setAction(action::perform);
        return b;
    }

    public void setParam(String name, Comparison comparison, DisplayName value) {
        // Stores the three values as one fixed-size list under "param", in argument order.
        put("param", java.util.Arrays.asList(name, comparison, value));
    }

    public void setExpression(Object a0, Object a1) {
        put("expression", java.util.Arrays.asList(a0, a1));
    }

    public void setTitle(Object value) {
        put("title", value);
    }

    public void setTheme(Object theme) {
        put("theme", theme);
    }

    public void setColorScheme(ColorScheme scheme) {
        put("colorScheme", scheme);
    }

    /**
     * Holds at most one action per edge for the selection target; binding the same edge again
     * replaces the earlier action.
     */
    private final java.util.Map<Edge, Runnable> edgeActions = new java.util.EnumMap<>(Edge.class);

    public void bindAction(Edge edge, Prop target, boolean value) {
        // Shorthand that binds on the selection target.
        bindAction(Target.SELECTION, edge, target, value);
    }

    public void bindAction(Target on, Edge edge, Prop target, boolean value) {
        // The action sets target to the fixed value, so bindAction(Edge.PRESS, p, true) makes p
        // true whenever the press action fires.
        setAction(on, edge, (Runnable) () -> target.set(value));
    }

    public void setAction(Target on, Edge edge, Runnable action) {
        // For any target other than SELECTION, the action is stored under the target and edge
        // joined by a dot, and no click action is installed.
        if (on != Target.SELECTION) {
            put(on + "." + edge, action);
            return;
        }
        edgeActions.put(edge, action);
        // For SELECTION, each call replaces the click action with one that looks up the edge map
        // when clicked, so edges bound earlier still take effect.
        setAction(() -> {
            // The selected state is read at click time. PRESS runs when it is not true (including
            // null) and RELEASE runs when it is true, so at most one runs per click; with only
            // PRESS bound, a click while selected does nothing.
            boolean on2 = Boolean.TRUE.equals(selectedProperty().get());
            if (edgeActions.containsKey(Edge.PRESS) && !on2) {
                edgeActions.get(Edge.PRESS).run();
            }
            if (edgeActions.containsKey(Edge.RELEASE) && on2) {
                edgeActions.get(Edge.RELEASE).run();
            }
        });
    }

    public void qSq(cEf action) {
        setAction(action);
    }

    public void bindTo(Object target) {
        put("boundTo", target);
    }
}

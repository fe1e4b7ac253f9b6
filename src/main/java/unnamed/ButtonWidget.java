/*
 * Button component whose setters store values as named settings and whose static factories all
 * build a new button from the given parts through the inherited with call. setText maps an empty
 * string to null. setTarget and bindAction also wire the click behaviour, while the other setters
 * only record a setting.
 */
package unnamed;

public class ButtonWidget extends Component {
    /**
     * An empty string is passed on as null, so a button given "" is treated the same as one given
     * no text.
     */
    @Override
    public void setText(Object value) {
        super.setText("".equals(value) ? null : value);
    }

    /**
     * Active and enabled are the same state here, because this only forwards to setEnabled.
     */
    public void setActive(boolean active) {
        setEnabled(active);
    }


    public static ButtonWidget createIcon(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public static ButtonWidget createIconButton(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public static ButtonWidget createText(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public static ButtonWidget iconButton(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public static ButtonWidget labeled(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public void setBorder(boolean value) {
        put("border", value);
    }

    public void setClickHint(Object value) {
        put("clickHint", value);
    }

    public void setForeground(Object value) {
        put("foreground", value);
    }

    public void setStyleClass(Object value) {
        put("styleClass", value);
    }

    public Prop visibleValue() {
        return prop("visible");
    }

    public static ButtonWidget withLabel(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public static ButtonWidget withText(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    public static ButtonWidget ofTitle(String title) {
        return new ButtonWidget().with(title);
    }

    public static ButtonWidget create(Object... parts) {
        return new ButtonWidget().with(parts);
    }

    /**
     * Passes the text and the runnable together to with, which receives the action as one of the
     * parts.
     */
    public static ButtonWidget create(String text, Runnable action) {
        return new ButtonWidget().with(text, action);
    }

    public void setBinding(Action binding) {
        put("binding", binding);
    }

    /**
     * Sets the click action field directly, so a later setOnClick or bindAction call replaces it.
     */
    public void setOnClick(Runnable action) {
        clickAction = action;
    }

    /**
     * Hands this button to the binding, which attaches itself to it.
     */
    public void bind(ModelBinding binding) {
        binding.attach(this);
    }

    public void setCloseAllowed(boolean allowed) {
        put("closeAllowed", allowed);
    }

    public void setIconMode(Object value) {
        put("iconMode", value);
    }

    public void setHighlight(Object value) {
        put("highlight", value);
    }

    /**
     * The value is always stored, but the click action changes only for null or an Action. Null
     * clears it, and an Action becomes the click behaviour through its perform method. Any other
     * type leaves the current action in place.
     */
    public void setTarget(Object value) {
        put("target", value);
        if (value == null || value instanceof Action) {
            setAction(value == null ? null : ((Action) value)::perform);
        }
    }

    public void setGraphic(Object value) {
        put("graphic", value);
    }

    /**
     * Returns the button itself, so callers can use it wherever a built component is expected.
     */
    public Component build() {
        return this;
    }

    public void setIconStyle(Object value) {
        put("iconStyle", value);
    }

    public void setTone(Object value) {
        put("tone", value);
    }

    /**
     * The method reference is evaluated here, so command must be non-null. The enabled flag is
     * applied at the same time, replacing any earlier enabled state.
     */
    public void bindAction(com.drarovan.ramona.core.Command command, boolean enabled) {
        clickAction = command::execute;
        setEnabled(enabled);
    }
}

/*
 * Panel-based editable field that connects its value property to every Prop among its construction
 * parts, shows numbers through an optional ValueFormatter, and frames content with a header group
 * holding a close button. A ParamKey-to-cvg map keeps actions bound to their keys. bindData ties
 * the value, and the visibility unless isVisibleAlways is true, into a SerializerState.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ValueField extends Panel implements EditableField, FieldWidget, InteractiveWidget {
    public static ValueField create(Object... parts) {
        return bound(new ValueField(), parts);
    }

    /**
     * Shared by subclasses: parts go to with first, then each Prop among them is connected to the
     * value property, so several Props all connect; last, a listener reformats the text on every
     * value change.
     */
    static <T extends ValueField> T bound(T field, Object[] parts) {
        field.with(parts);
        for (Object part : parts) {
            if (part instanceof Prop value) {
                connect(field.valueProperty(), value);
            }
        }
        field.valueProperty().addListener(v -> field.showFormatted());
        return field;
    }

    /**
     * Only a Number value with a ValueFormatter setting changes the text; a null or non-numeric
     * value leaves the current text.
     */
    void showFormatted() {
        if (getSetting("formatter") instanceof ValueFormatter formatter && valueProperty().get() instanceof Number n) {
            setText(formatter.format(n.doubleValue()));
        }
    }

    /**
     * Reformats at once so the new formatter applies to the current value without waiting for a
     * change.
     */
    public void setFormatter(ValueFormatter value) {
        put("formatter", value);
        showFormatted();
    }

    public Prop getEnabledBinding() {
        return enabledProperty();
    }

    private final Group header = Group.create();
    private final Map<ParamKey, cvg> actions = new HashMap<>();
    private String title;

    /**
     * Must run before setContent for the close button to reach the screen, because setContent
     * inserts the header only when it already has children.
     */
    protected void setupBase() {
        buildLayout(header);
    }

    /**
     * The close action calls close, then follows getParent links to the topmost component and
     * closes that whole screen through Screens.
     */
    protected void buildLayout(Group toolbar) {
        ButtonWidget close = ButtonWidget.create();
        close.setText("Close");
        close.setAction(() -> {
            close();
            Component screen = this;
            while (screen.getParent() != null) {
                screen = screen.getParent();
            }
            Screens.close(screen);
        });
        toolbar.add(close);
    }

    /**
     * Places the header first when it has children and appends the body container when a subclass
     * supplies one.
     */
    @Override
    public void setContent(Object value) {
        super.setContent(value);
        if (!header.getChildren().isEmpty()) {
            insert(header, 0);
        }
        if (getBodyContainer() != null) {
            add(getBodyContainer());
        }
    }

    /**
     * Returns null here, so setContent and setBodyVisible skip the body unless a subclass
     * overrides this hook.
     */
    public Component getBodyContainer() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeaderVisible(boolean visible) {
        header.setVisible(visible);
    }

    public void setBorderVisible(boolean visible) {
        put("border", visible);
    }

    public void setBodyVisible(boolean visible) {
        if (getBodyContainer() != null) {
            getBodyContainer().setVisible(visible);
        }
    }

    public void setFooterVisible(boolean visible) {
        put("footer", visible);
    }

    public Theme getStyles() {
        return getTheme().getStyles();
    }

    public Theme getColors() {
        return getTheme().getColors();
    }

    public Theme getBorders() {
        return getTheme().borders();
    }

    public ButtonSize getButtonSize() {
        return new ButtonSize(24);
    }

    protected boolean isVisibleAlways() {
        return false;
    }

    /**
     * Subclasses returning true from isVisibleAlways keep visibility out of the serialized state.
     */
    protected void bindData(SerializerState state, DataView view) {
        state.bind("value", valueProperty());
        if (!isVisibleAlways()) {
            state.bind("visible", visibleProperty());
        }
    }

    /**
     * Calls the factory once; registering the same key again replaces the stored cvg and binds the
     * key to the new one.
     */
    public void qSq(ParamKey key, Supplier<cvg> factory) {
        actions.put(key, factory.get());
        key.bind(actions.get(key));
    }

    /**
     * Returns null for a key never registered.
     */
    public cvg Kgj(ParamKey key) {
        return actions.get(key);
    }
}

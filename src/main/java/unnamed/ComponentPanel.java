/*
 * Base class for inspector panels that subclasses fill with controls. initInspector stores the
 * inspector context and options, enables the panel unless it is read-only, and registers a
 * listener that copies the context's selection into the shared selection list. refreshState
 * creates a layout, lets the subclass populate it in buildChildren and then installs it as
 * content. The remaining helpers build headers, choice and icon buttons bound to a state value,
 * and faders.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.InspectorOptions;
import java.util.ArrayList;
import java.util.List;

public abstract class ComponentPanel extends AbstractNode {
    protected final List<Object> selection = new ArrayList<>();
    private InspectorData context;
    private InspectorOptions options;

    /**
     * initialize runs first; the context must be stored before save registers the listener,
     * because the listener reads the field when it fires, and a null context fails at getRegistry.
     */
    protected void initInspector(InspectorData context, boolean readOnly, InspectorOptions options) {
        initialize();
        this.context = context;
        this.options = options;
        setEnabled(!readOnly);
        save(context.getRegistry());
    }

    /**
     * Builds a new layout on every call and passes it to setContent only after buildChildren has
     * filled it.
     */
    protected void refreshState() {
        Layout layout = createLayout();
        buildChildren(layout);
        setContent(layout);
    }

    protected InspectorData getContext() {
        return context;
    }

    protected void save(Registry registry) {
        // Each registry event replaces the whole selection list with the context's current
        // selection, so it reflects only the latest event.
        registry.register(event -> {
            selection.clear();
            selection.addAll(context.getSelection());
        });
    }

    protected void load(Registry registry) {
    }

    protected abstract void buildChildren(Layout layout);

    /**
     * Defaults to a column; subclasses can override this to change the layout that refreshState
     * fills.
     */
    protected Layout createLayout() {
        return Layout.column();
    }

    protected void addChildren(Layout layout, Component[] children) {
        for (Component child : children) {
            layout.add(child);
        }
    }

    protected void addChild(Layout layout, Component child) {
        layout.add(child);
    }

    protected TextField createHeader(Object headerData) {
        TextField field = new TextField();
        // Binds the text field's value property to headerData through Component.connect.
        Component.connect(field.valueProperty(), headerData);
        return field;
    }

    protected void addLocalized(Object target, String key) {
        Component.connect(target, Translations.get(key));
    }

    protected Component buildChoice(Object state, String label) {
        ButtonBuilder button = ButtonBuilder.create();
        button.setText(label);
        // The button's selected property is connected to state, so the choice follows that state
        // value.
        Component.connect(button.selectedProperty(), state);
        return button;
    }

    protected Component buildFader(Object value, FaderStyle style, boolean vertical) {
        FaderPanel fader = FaderPanel.create(style, vertical);
        fader.setSource(value);
        return fader;
    }

    protected ButtonBuilder buildIconButton(String icon, Object state) {
        ButtonBuilder button = ButtonBuilder.create();
        button.setIcon(icon);
        Component.connect(button.selectedProperty(), state);
        return button;
    }

    /**
     * getResources and getStyles both return the same inherited theme.
     */
    protected Theme getResources() {
        return getTheme();
    }

    protected Theme getStyles() {
        return getTheme();
    }
}

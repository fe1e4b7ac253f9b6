/*
 * Popup chooser whose options are stored as named entries and whose chosen item lives in the
 * selection property. Listeners and callbacks attach to that property.
 */
package unnamed;

import java.util.function.Consumer;

public class PopupChooser extends Chooser {
    private Consumer<Object> onSelect;

    public static PopupChooser create() {
        return new PopupChooser();
    }

    public static void bindSelection(Object selection, Object property) {
        connect(selection, property);
    }

    /**
     * Looks the property up by the name selection on every call, so all selection methods work on
     * one shared property.
     */
    public Prop getSelection() {
        return prop("selection");
    }

    public Prop getSelectionProperty() {
        return getSelection();
    }

    public void setModel(Object model) {
        setItems(model);
    }

    public void setCompact(boolean compact) {
        put("compact", compact);
    }

    public void addRenderer(Object renderer) {
        put("renderer", renderer);
    }

    public void fillWidth() {
        put("fillWidth", true);
    }

    /**
     * The listener is always stored as an entry, but only a ValueListener is also wired to
     * selection changes through eventOccurred.
     */
    public void addListener(Object listener) {
        put("listener", listener);
        if (listener instanceof ValueListener l) {
            getSelection().addListener(l::eventOccurred);
        }
    }

    public void setFlexible(boolean flexible) {
        put("flexible", flexible);
    }

    public void setNoneText(String text) {
        put("noneText", text);
    }

    public void setSelectedItem(Object item) {
        getSelection().set(item);
    }

    /**
     * Each call adds another listener to the selection, so callbacks set earlier keep firing as
     * well.
     */
    public void setOnSelect(Consumer<Object> onSelect) {
        this.onSelect = onSelect;
        getSelection().addListener(onSelect);
    }
}

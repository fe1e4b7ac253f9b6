/*
 * Model object holding a show-cursor-chain-contents flag and a selection, and notifying registered
 * listeners when the flag really changes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class DisplaySettingsObject extends ModelObject {
    /**
     * Package-private, so same-package writes straight to this field reach no listeners.
     */
    boolean showCursorChainContents;
    SelectionObject selection;
    private final ListenerList showCursorChainContentsListeners = new ListenerList();

    public boolean isShowCursorChainContents() {
        return showCursorChainContents;
    }

    /**
     * Listeners receive the new value, then the old one, and fire only when they differ; setting
     * the same value twice notifies once at most.
     */
    public void setShowCursorChainContents(boolean newValue) {
        boolean old = showCursorChainContents;
        showCursorChainContents = newValue;
        if (old != newValue) {
            showCursorChainContentsListeners.fireValueChanged(this, newValue, old);
        }
    }

    /**
     * Has the same effect and the same listener behaviour as the setter.
     */
    public void changeShowCursorChainContents(boolean newValue) {
        setShowCursorChainContents(newValue);
    }

    public void addShowCursorChainContentsListener(ValueListener listener) {
        showCursorChainContentsListeners.addListener(listener);
    }

    public void removeShowCursorChainContentsListener(ValueListener listener) {
        showCursorChainContentsListeners.removeListener(listener);
    }

    public SelectionObject getSelection() {
        return selection;
    }
}

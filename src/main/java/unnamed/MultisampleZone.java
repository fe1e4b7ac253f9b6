/*
 * Zone component holding mute, solo, lock and selection-focus flags, each with its own listener
 * list, plus a resource and sample start, end and loop objects. Each setter stores the new value,
 * then notifies that flag's listeners with the component, the new value and the old value. The
 * bind methods and their Value-named aliases only register listeners.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class MultisampleZone extends Component {
    /**
     * Package-visible, so code that assigns this field directly skips the focus listeners.
     */
    boolean selectionFocused;
    Object resource;
    private boolean muted;
    private boolean solo;
    private boolean locked;
    private CoreObject sampleStart;
    private CoreObject sampleEnd;
    private CoreObject sampleLoop;
    private final ListenerList mutedListeners = new ListenerList();
    private final ListenerList soloListeners = new ListenerList();
    private final ListenerList lockedListeners = new ListenerList();
    private final ListenerList focusListeners = new ListenerList();

    public boolean isMuted() {
        return muted;
    }

    public boolean isSolo() {
        return solo;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSelectionFocused() {
        return selectionFocused;
    }

    public void setMuted(boolean value) {
        boolean old = muted;
        muted = value;
        // Fires even when the value is unchanged, so listeners may see equal old and new values.
        mutedListeners.fireValueChanged(this, value, old);
    }

    public void setLocked(boolean value) {
        boolean old = locked;
        locked = value;
        lockedListeners.fireValueChanged(this, value, old);
    }

    public void toggleSelectionFocused(boolean modifier) {
        // Flips the current flag through setSelectionFocusFlag, so focus listeners are notified.
        setSelectionFocusFlag(!selectionFocused);
    }

    public void setSelectionFocusFlag(boolean value) {
        boolean old = selectionFocused;
        selectionFocused = value;
        focusListeners.fireValueChanged(this, value, old);
    }

    public void bindMuted(ValueListener listener) {
        mutedListeners.addListener(listener);
    }

    public void bindSolo(ValueListener listener) {
        soloListeners.addListener(listener);
    }

    public void bindLocked(ValueListener listener) {
        lockedListeners.addListener(listener);
    }

    public void bindSelectionFocused(ValueListener listener) {
        focusListeners.addListener(listener);
    }

    public void bindMutedValue(ValueListener listener) {
        bindMuted(listener);
    }

    /**
     * Registers a solo listener exactly as bindSolo does; solo has no setter in this class.
     */
    public void setSoloValue(ValueListener listener) {
        bindSolo(listener);
    }

    public void setLockedValue(ValueListener listener) {
        bindLocked(listener);
    }

    public void bindSelectionFocusedValue(ValueListener listener) {
        bindSelectionFocused(listener);
    }

    public Object getResource() {
        return resource;
    }

    public CoreObject getSampleStart() {
        return sampleStart;
    }

    public CoreObject getSampleEnd() {
        return sampleEnd;
    }

    public CoreObject getSampleLoop() {
        return sampleLoop;
    }
}

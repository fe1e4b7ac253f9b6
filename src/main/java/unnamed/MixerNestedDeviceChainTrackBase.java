/*
 * Holds a track's active flag and the value listeners for it. The flag starts true. updateActive
 * acts only when the new value differs: it stores the value, calls onActiveChanged with the old
 * value, then notifies listeners. All listener lists live in one static map keyed by track. The
 * map is created on the first add, and a track's entry is dropped when its list empties or the
 * track is disposed. The as* adapters return either the shared MixerNestedDeviceChainMixer
 * instance or the result of copy().
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyRef;

import java.util.HashMap;

public abstract class MixerNestedDeviceChainTrackBase extends MixerNestedDeviceChainWidgetBase
        implements ToggleTarget
{

    /**
     * Static and shared by all tracks. It is null until the first addValueListener, so dispose,
     * updateActive and removeValueListener each check for null first.
     */
    private static HashMap listenersByOwner;
    protected boolean active = true;

    protected MixerNestedDeviceChainTrackBase() {
    }

    protected final void markInitialized() {
    }

    @Override
    public void dispose() {
        assert Assertions.check(!(isDisposed()));

        if (listenersByOwner != null) {
            // Drops this track's listener list so the static map stops holding a reference to the
            // disposed track.
            listenersByOwner.remove(this);
        }

        super.dispose();
    }

    public MixerNestedDeviceChainTrack copy() {
        // Each call gives this track to a new Copier's deepCopy and casts the result. clone and
        // every copy-returning adapter below go through here.
        return (MixerNestedDeviceChainTrack) new Copier().deepCopy((MixerNestedDeviceChainTrack) this);
    }

    public MixerNestedDeviceChainMixer getMixerType() {
        return MixerNestedDeviceChainMixer.INSTANCE;
    }

    public PropertyRef createValueInfo() {
        assert Assertions.check(isValid());
        // Pairs this track with the mixer's 9033 parameter. The same reference is passed as the
        // source when listeners are notified.
        return new PropertyRef(this, getMixerType().getMetersVisibleSetting());
    }

    public boolean isActive() {
        assert Assertions.check(isValid());
        return active;
    }

    public void setActive(boolean p_active) {
        assert isValid();

        updateActive(p_active);
    }

    protected void updateActive(boolean p_active) {
        assert isValid();

        // Example: with active true, updateActive(false) stores false, runs onActiveChanged(true),
        // then fires (ref, false, true). A second updateActive(false) finds no difference and does
        // nothing.
        if (p_active != active) {
            boolean oldActive = active;
            active = p_active;
            // The hook runs before listeners fire, and it sees the new value already stored in
            // active.
            onActiveChanged(oldActive);

            if (listenersByOwner != null) {
                ListenerList listeners = (ListenerList) listenersByOwner.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(createValueInfo(), p_active, oldActive);
                }
            }
        }
    }

    /**
     * Empty hook. It receives the previous value, while active already holds the new one.
     */
    protected void onActiveChanged(boolean p_ignored) {
        assert Assertions.check(isValid());
    }

    public void addValueListener(ValueListener p_listener) {
        assert Assertions.check(p_listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!(isDisposed()));

        if (listenersByOwner == null) {
            listenersByOwner = new HashMap();
        }

        ListenerList listeners = (ListenerList) listenersByOwner.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            listenersByOwner.put(this, listeners);
        }

        listeners.addListener(p_listener);
    }

    public void removeValueListener(ValueListener p_listener) {
        assert Assertions.check(isValid());
        assert Assertions.check((listenersByOwner != null));

        // With assertions off, a removal before any listener was ever added falls through this
        // null check and does nothing.
        if (listenersByOwner != null) {
            ListenerList listeners = (ListenerList) listenersByOwner.get(this);
            if (listeners != null) {
                listeners.removeListener(p_listener);
                // Removing the empty list keeps the static map from holding tracks that have no
                // listeners.
                if (listeners.getListenerCount() == 0) {
                    listenersByOwner.remove(this);
                }
            }
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * Descriptor-typed adapters return the shared getMixerType() instance. Element- and node-typed
     * ones return copy(), so none of them returns this track itself.
     */
    @Override
    public StateAccessor asCmp() {
        return getMixerType();
    }

    @Override
    public PropertyOwner asPeer() {
        return copy();
    }

    @Override
    public NestedDeviceChainWidget2 asWidget() {
        return getMixerType();
    }

    @Override
    public MixerNestedDeviceChainWidgetBase asView() {
        return copy();
    }

    @Override
    public ChannelWidget asMixerType() {
        return getMixerType();
    }

    @Override
    public ChannelWidgetElement asDocument() {
        return copy();
    }

    @Override
    public WidgetDefinition asSource() {
        return getMixerType();
    }

    @Override
    public AbstractNode asCell() {
        return copy();
    }

    @Override
    public SlotAccessor asTarget() {
        return getMixerType();
    }

    @Override
    public StateOwner asBuilder() {
        return copy();
    }

    @Override
    public AtomAccessor asSlot() {
        return getMixerType();
    }

    @Override
    public Component asNode() {
        return copy();
    }

    @Override
    public PresetAccessor asFader() {
        return getMixerType();
    }

    @Override
    public NodeAccessor asPanel() {
        return copy();
    }

    @Override
    public ModelElement asHost() {
        return copy();
    }

    @Override
    public ModelAccessor asType() {
        return getMixerType();
    }

    /**
     * Goes through copy instead of Object.clone.
     */
    @Override
    public Object clone() {
        return copy();
    }
}

/*
 * Holds three boolean flags, each with its own listener list, plus an attached track context. The
 * node acts as a nested device-chain widget. Every flag write goes through one indexed setter. It
 * stores the value and notifies only that flag's listeners, and only when the value really
 * changes. Index 0 is the primary flag, 1 the state flag and 2 the secondary flag. The state flag
 * is only read and listened to here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ThemeWidgetBase extends AbstractNode implements NestedChainWidgetTypes.NestedDeviceChainWidget2 {
    private final boolean[] flags = new boolean[3];
    /**
     * One list per flag, in the same index order as flags. List.of makes the outer list
     * fixed-size, so each inner list can change but none can be replaced or added.
     */
    private final List<List<ValueListener>> flagListeners = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    private TrackContext track;

    private void setFlag(int index, boolean value) {
        boolean old = flags[index];
        flags[index] = value;
        if (old != value) {
            // Iterates over a copy, so a listener may add or remove listeners during notification
            // without a ConcurrentModificationException. The event is given the new value before
            // the old one.
            for (ValueListener l : new ArrayList<>(flagListeners.get(index))) {
                l.valueChanged(new ValueChangeEvent(this, null, value, old));
            }
        }
    }

    public boolean isPrimaryFlag() {
        return flags[0];
    }

    public void setPrimaryFlag(boolean value) {
        setFlag(0, value);
    }

    public void addPrimaryFlagListener(ValueListener listener) {
        flagListeners.get(0).add(listener);
    }

    public void removePrimaryFlagListener(ValueListener listener) {
        flagListeners.get(0).remove(listener);
    }

    public boolean isStateFlag() {
        return flags[1];
    }

    public void addStateFlagListener(ValueListener listener) {
        flagListeners.get(1).add(listener);
    }

    public void removeStateFlagListener(ValueListener listener) {
        flagListeners.get(1).remove(listener);
    }

    public boolean isSecondaryFlag() {
        return flags[2];
    }

    public void setSecondaryFlag(boolean value) {
        setFlag(2, value);
    }

    public void addSecondaryFlagListener(ValueListener listener) {
        flagListeners.get(2).add(listener);
    }

    public void removeSecondaryFlagListener(ValueListener listener) {
        flagListeners.get(2).remove(listener);
    }

    public void attachTrack(TrackContext track) {
        this.track = track;
    }

    public TrackContext getTrack() {
        return track;
    }

    /**
     * Returns the inherited getTheme result under this name.
     */
    public Theme getPalette() {
        return getTheme();
    }
}

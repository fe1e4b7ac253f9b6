/*
 * Base for a value that tells listeners when it changes. Subclasses supply reading, writing, range
 * and typed access, and call fireValueChanged after a change. The listener list is created only on
 * the first addListener, so any code that touches mListeners must allow it to be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractObservableValue {
    /**
     * Stays null until the first listener is added. Duplicates are kept, so a listener added twice
     * is notified twice per change.
     */
    protected List<ValueListener> mListeners;

    public void addListener(ValueListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    public void removeListener(ValueListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    public int getListenerCount() {
        // Reports 0 when no listener has ever been added, without creating the list.
        return mListeners == null ? 0 : mListeners.size();
    }

    protected void fireValueChanged(Object newValue, Object oldValue) {
        if (mListeners != null) {
            // Loops over a copy so a listener may add or remove listeners during notification
            // without a ConcurrentModificationException. A new event is built for each listener,
            // with null as its second argument.
            for (ValueListener l : new ArrayList<>(mListeners)) {
                l.valueChanged(new ValueChangeEvent(this, null, newValue, oldValue));
            }
        }
    }

    public abstract boolean isSettable();

    public abstract boolean isObservable();

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public abstract Number getMinValue();

    public abstract Number getMaxValue();

    public abstract int getIntegerValue();

    public abstract double getDoubleValue();

    public abstract void setIntegerValue(int value);

    public abstract void setLongValue(long value);

    public abstract void setFloatValue(float value);

    public abstract void setDoubleValue(double value);
}

/*
 * Runnable boolean toggle: each run flips the value and notifies listeners with the new value.
 */
package unnamed;

public class ToggleAction implements Runnable {
    private boolean value;
    private final java.util.List<java.util.function.Consumer<Boolean>> listeners = new java.util.ArrayList<>();

    public ToggleAction(boolean selected) {
        this.value = selected;
    }

    public boolean getBoolValue() {
        return value;
    }

    public void setBoolValue(boolean value) {
        this.value = value;
        // Listeners are notified on every set, even when the value is unchanged. A copy is
        // iterated, so listeners may register others during notification.
        for (java.util.function.Consumer<Boolean> listener : new java.util.ArrayList<>(listeners)) {
            listener.accept(value);
        }
    }

    public void addListener(java.util.function.Consumer<Boolean> listener) {
        listeners.add(listener);
    }

    @Override
    public void run() {
        setBoolValue(!getBoolValue());
    }
}

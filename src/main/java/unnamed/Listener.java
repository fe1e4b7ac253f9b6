/*
 * Callback interface with no-op defaults and a null label, so implementers override only what they
 * need.
 */
package unnamed;

public interface Listener {
    default void eventOccurred(Object event) {
    }

    default void onPress() {
    }

    default void onToggle(boolean on) {
    }

    default String getLabel() {
        return null;
    }
}

/*
 * Node whose state object can read and set an enabled flag.
 */
package unnamed;

public interface EnableableItem extends com.drarovan.ramona.core.Node {
    State state();

    interface State {
        boolean isEnabled();

        void setEnabled(boolean enabled);
    }
}

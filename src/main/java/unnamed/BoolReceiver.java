/*
 * Callback interface that receives a new boolean value.
 */
package unnamed;

public interface BoolReceiver {
    void onValueChanged(boolean value);
}

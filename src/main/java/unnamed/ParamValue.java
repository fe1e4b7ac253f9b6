/*
 * Button action wrapping a ParamKey. of binds the key's handler to SaveTarget.save when the
 * context is a SaveTarget, and otherwise keeps any existing binding. run forwards to the key,
 * which does nothing when no handler is bound.
 */
package unnamed;

public class ParamValue implements ButtonAction {
    private final ParamKey key;

    private ParamValue(ParamKey key) {
        this.key = key;
    }

    public static ParamValue of(ParamKey key, Object context) {
        if (context instanceof SaveTarget target) {
            // Binding replaces the handler shared by every ParamKey with this name, not just this
            // key.
            key.bind(target::save);
        }
        return new ParamValue(key);
    }

    @Override
    public void run() {
        key.run();
    }
}

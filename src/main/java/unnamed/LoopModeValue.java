/*
 * Reports enabled whenever the held mode is not the very object given as off, compared by
 * identity.
 */
package unnamed;

public class LoopModeValue {
    private final Object mode;
    private final LoopMode off;

    public LoopModeValue(Object mode, LoopMode off) {
        this.mode = mode;
        this.off = off;
    }

    public boolean isEnabled() {
        return mode != off;
    }
}

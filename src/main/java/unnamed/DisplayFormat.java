package unnamed;

/**
 * get always returns one shared instance, which holds no state.
 */
public class DisplayFormat {
    private static final DisplayFormat DEFAULT = new DisplayFormat();

    public static DisplayFormat get() {
        return DEFAULT;
    }
}

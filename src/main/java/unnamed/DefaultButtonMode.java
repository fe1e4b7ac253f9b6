package unnamed;

/**
 * Supplies the standard button mode as the default, returned as an Object.
 */
public class DefaultButtonMode {
    public static Object get() {
        return ButtonMode.STANDARD;
    }
}

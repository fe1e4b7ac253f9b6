package unnamed;

/**
 * Bit flags for parameters, with CONTEXT_MENU as the lowest bit.
 */
public final class ParameterFlags {
    public static final int CONTEXT_MENU = 1;

    private ParameterFlags() {
    }

    public static boolean hasContextMenu(int flags) {
        // Tests that one bit: flags 3 give true and flags 2 give false.
        return (flags & CONTEXT_MENU) != 0;
    }
}

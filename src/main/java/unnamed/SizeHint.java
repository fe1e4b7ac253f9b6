/*
 * Single-constant size hint enum, with compact() returning that constant.
 */
package unnamed;

public enum SizeHint {
    COMPACT;

    public static SizeHint compact() {
        return COMPACT;
    }
}

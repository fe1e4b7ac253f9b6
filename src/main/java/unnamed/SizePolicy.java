/*
 * Single-constant size policy enum, with flexible() returning that constant.
 */
package unnamed;

public enum SizePolicy {
    FLEXIBLE;

    public static SizePolicy flexible() {
        return FLEXIBLE;
    }
}

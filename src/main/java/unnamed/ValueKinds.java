/*
 * Enum with one constant, INTEGER, which the static integer() accessor also returns.
 */
package unnamed;

public enum ValueKinds {
    INTEGER;

    public static ValueKinds integer() {
        return INTEGER;
    }
}

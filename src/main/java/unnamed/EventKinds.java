/*
 * Enum with a single constant, reached through integer().
 */
package unnamed;

public enum EventKinds {
    INTEGER;

    public static EventKinds integer() {
        return INTEGER;
    }
}

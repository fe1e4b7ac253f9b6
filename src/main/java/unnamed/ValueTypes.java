/*
 * Static helper whose single accessor returns the primitive void class, Void.TYPE.
 */
package unnamed;

public final class ValueTypes {
    public static Class<Void> voidType() {
        return Void.TYPE;
    }
}

/*
 * Holds a single stateless instance; none() always returns the same one.
 */
package unnamed;

public final class PingSignatures {
    private static final PingSignatures NONE = new PingSignatures();

    private PingSignatures() {
    }

    public static PingSignatures none() {
        return NONE;
    }
}

/*
 * Immutable holder of a single long length value.
 */
package unnamed;

public class MaxLength {
    private final long length;

    public MaxLength(long length) {
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}

/*
 * A Spacing built from a long size, which goes unchanged to the superclass.
 */
package unnamed;

public class UpperBound extends Spacing {
    public UpperBound(long size) {
        super(size);
    }
}

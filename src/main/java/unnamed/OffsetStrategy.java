/*
 * Base strategy that maps a clip length to an offset.
 */
package unnamed;

public abstract class OffsetStrategy {
    public abstract long computeOffset(long clipLength);
}

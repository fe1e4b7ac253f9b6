/*
 * Gives start, end and length offsets as longs for a value context.
 */
package unnamed;

public interface OffsetProvider {
    long getStartOffset(ValueContext context);

    long getEndOffset(ValueContext context);

    long getLength(ValueContext context);
}

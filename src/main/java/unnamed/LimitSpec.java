/*
 * Immutable holder for a single maximum count given at construction.
 */
package unnamed;

public class LimitSpec
{
    private final int maxCount;

    public LimitSpec( int maxCount )
    {
        this.maxCount = maxCount;
    }

    public int getMaxCount()
    {
        return maxCount;
    }
}

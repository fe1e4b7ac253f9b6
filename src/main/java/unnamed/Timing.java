/*
 * Immutable triple of minimum, preferred and maximum long values set at construction. The values
 * are stored as given, with no check on their order.
 */
package unnamed;

public class Timing
{
    private final long min;
    private final long preferred;
    private final long max;

    public Timing( long min, long preferred, long max )
    {
        this.min = min;
        this.preferred = preferred;
        this.max = max;
    }

    public long getMin()
    {
        return min;
    }

    public long getPreferred()
    {
        return preferred;
    }

    public long getMax()
    {
        return max;
    }
}

/*
 * Immutable holder of a single public label string set at construction.
 */
package unnamed;

public class Described
{
    public final String label;

    public Described( String label )
    {
        this.label = label;
    }
}

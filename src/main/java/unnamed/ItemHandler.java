/*
 * Handler that tests whether it accepts an item and attaches or detaches it.
 */
package unnamed;

public interface ItemHandler
{
    boolean accepts( Item item );

    void attach( Item item );

    void detach( Item item );
}

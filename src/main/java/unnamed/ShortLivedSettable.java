/*
 * Marker interface that adds no members to Settable.
 */
package unnamed;

public interface ShortLivedSettable extends Settable
{
}

/*
 * Declares no members; it is only a narrower subtype of AtomMarker.
 */
package unnamed;

public interface AtomParameterMarker extends AtomMarker
{
}

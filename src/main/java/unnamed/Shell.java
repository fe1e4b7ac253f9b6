/*
 * Marker interface with no members, used to tag shell types.
 */
package unnamed;

public interface Shell {
}

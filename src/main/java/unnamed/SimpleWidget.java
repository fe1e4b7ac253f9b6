/*
 * Marker interface with no members, used to tag simple widget types.
 */
package unnamed;

public interface SimpleWidget {
}

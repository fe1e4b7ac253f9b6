/*
 * Marker interface with no members, used to tag shared base types.
 */
package unnamed;

public interface SharedBase {
}

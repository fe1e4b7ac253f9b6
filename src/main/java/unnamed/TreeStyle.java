/*
 * Declares an empty interface with no members.
 */
package unnamed;

public interface TreeStyle {
}

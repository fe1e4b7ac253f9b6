/*
 * Declares no members and serves solely as a type.
 */
package unnamed;

public interface Viewable {
}

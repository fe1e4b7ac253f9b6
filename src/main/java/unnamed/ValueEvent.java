/*
 * A ValueChange subtype adding no members.
 */
package unnamed;

public interface ValueEvent extends ValueChange {
}

/*
 * Declares an empty interface with no required members.
 */
package unnamed;

public interface ParentContext {
}

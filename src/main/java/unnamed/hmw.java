/*
 * Empty oGL subtype with no members of its own.
 */
package unnamed;

public interface hmw extends oGL {
}

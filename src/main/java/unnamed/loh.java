/*
 * Empty oGL subtype that declares no members.
 */
package unnamed;

public interface loh extends oGL {
}

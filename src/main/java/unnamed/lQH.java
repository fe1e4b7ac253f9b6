/*
 * Empty oGL subtype with no added members.
 */
package unnamed;

public interface lQH extends oGL {
}

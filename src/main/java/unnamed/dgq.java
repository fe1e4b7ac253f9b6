/*
 * Empty oGL subtype that adds nothing.
 */
package unnamed;

public interface dgq extends oGL {
}

/*
 * Empty oGL subtype that adds no methods.
 */
package unnamed;

public interface qqp extends oGL {
}

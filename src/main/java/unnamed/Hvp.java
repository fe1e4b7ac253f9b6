/*
 * Extends oGL without declaring anything further.
 */
package unnamed;

public interface Hvp extends oGL {
}

/*
 * Empty oGL subtype that adds no methods.
 */
package unnamed;

public interface iAI extends oGL {
}

/*
 * Marker parameter type for chains.
 */
package unnamed;

public interface ChainParam extends Param {
}

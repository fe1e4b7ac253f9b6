/*
 * Declares an empty marker interface with no methods or constants.
 */
package unnamed;

public interface DataSkin {
}

/*
 * Empty marker interface with no methods for implementers to supply.
 */
package unnamed;

public interface Secondary {
}

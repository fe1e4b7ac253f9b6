/*
 * Declares no methods and serves only as a type to implement or reference.
 */
package unnamed;

public interface FramedPanel {
}

/*
 * Marker interface without methods, used only as a shared type.
 */
package unnamed;

public interface ViewInterface {
}

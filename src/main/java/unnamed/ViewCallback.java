/*
 * Empty interface without methods, acting purely as a shared type.
 */
package unnamed;

public interface ViewCallback {
}

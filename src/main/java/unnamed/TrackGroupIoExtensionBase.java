/*
 * Declares an empty base interface with no methods or constants.
 */
package unnamed;

public interface TrackGroupIoExtensionBase {
}

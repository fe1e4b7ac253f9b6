/*
 * Marker interface with no members, used to tag slice dialog contracts.
 */
package unnamed;

public interface SliceDialogContract {
}

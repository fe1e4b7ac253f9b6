/*
 * Declares a track reference whose nested chains default to an immutable empty list.
 */
package unnamed;

public interface TrackRef {
    default java.util.List<? extends DeviceNode> getNestedChains() {
        return java.util.List.of();
    }
}

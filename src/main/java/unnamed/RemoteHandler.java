/*
 * Callback that applies a remote source to a device visitor.
 */
package unnamed;

public interface RemoteHandler {
    void apply(DeviceVisitor owner, RemoteSource source);
}

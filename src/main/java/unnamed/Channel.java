/*
 * Marker interface for channels.
 */
package unnamed;

public interface Channel {
}

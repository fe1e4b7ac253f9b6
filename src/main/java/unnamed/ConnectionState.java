/*
 * Enumerates three connection states: CONNECTED, CONNECTING and NOT_CONNECTED.
 */
package unnamed;

public enum ConnectionState {
    CONNECTED, CONNECTING, NOT_CONNECTED
}

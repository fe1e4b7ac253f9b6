/*
 * Three constants, OFF, PLAY and STOP, with no further data.
 */
package unnamed;

public enum PostRecordingAction {
    OFF, PLAY, STOP
}

/*
 * Loop playback modes: looping, off, or ping-pong.
 */
package unnamed;

public enum LoopMode {
    LOOP, OFF, PING_PONG
}

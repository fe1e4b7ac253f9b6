/*
 * Modes for writing automation: latch, touch or write.
 */
package unnamed;

public enum AutomationWriteMode {
    LATCH, TOUCH, WRITE
}

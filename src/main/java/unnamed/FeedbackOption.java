/*
 * Enum with a single option constant, DETECT_FEEDBACK.
 */
package unnamed;

public enum FeedbackOption {
    DETECT_FEEDBACK
}

/*
 * Reports which ValueMode values it supports and applies a mode to a ModeTarget, returning a
 * boolean.
 */
package unnamed;

public interface ValueModeFilter {
    boolean supports(ValueMode mode);

    boolean apply(ModeTarget target, ValueMode mode);
}

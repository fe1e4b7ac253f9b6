/*
 * Immutable record of one automation edit: targets, parameter, position, delta and whether it is
 * relative.
 */
package unnamed;

import java.util.List;

public record AutomationChange(List targets, Parameter parameter, double position, double delta, boolean relative) {
}

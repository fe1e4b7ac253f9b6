/*
 * Immutable format settings: a mode, a digit count, an editable flag and an oat format.
 */
package unnamed;

public record atK(aEv mode, int digits, boolean editable, oat format) {
}

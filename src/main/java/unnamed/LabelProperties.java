/*
 * Declares no members, so it acts purely as a marker type.
 */
package unnamed;

public interface LabelProperties {
}

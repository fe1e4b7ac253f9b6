/*
 * Marker interface for child list fields.
 */
package unnamed;

public interface ChildListField {
}

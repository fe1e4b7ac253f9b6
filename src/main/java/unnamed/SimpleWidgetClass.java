/*
 * Marker interface with no members, used to tag simple widget class types.
 */
package unnamed;

public interface SimpleWidgetClass {
}

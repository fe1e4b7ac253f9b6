/*
 * Read-only view of a slot exposing a label, whose display name is an Object, and an icon.
 */
package unnamed;

public interface SlotData {
    Label getLabel();

    Object getIcon();

    interface Label {
        Object getDisplayName();
    }
}

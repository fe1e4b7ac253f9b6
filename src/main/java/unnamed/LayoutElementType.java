/*
 * Interface extending OwnerPanel without adding any methods of its own.
 */
package unnamed;

public interface LayoutElementType extends OwnerPanel {
}

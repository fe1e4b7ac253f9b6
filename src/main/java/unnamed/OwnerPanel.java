/*
 * Interface without members, used purely as a type.
 */
package unnamed;

public interface OwnerPanel {
}

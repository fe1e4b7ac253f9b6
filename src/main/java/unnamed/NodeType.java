/*
 * Marker interface with no methods, used only to group types.
 */
package unnamed;

public interface NodeType {
}

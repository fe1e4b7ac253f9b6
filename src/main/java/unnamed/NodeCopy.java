/*
 * Marker interface with no members, implemented by MutableParameter.
 */
package unnamed;

public interface NodeCopy {
}

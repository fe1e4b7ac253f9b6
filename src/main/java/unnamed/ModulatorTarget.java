/*
 * Marker interface with no members; implementors are grouped under this type only.
 */
package unnamed;

public interface ModulatorTarget {
}

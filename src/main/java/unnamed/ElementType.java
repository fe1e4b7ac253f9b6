/*
 * Marker interface that adds nothing to what PresetAccessor declares.
 */
package unnamed;

public interface ElementType extends PresetAccessor {
}

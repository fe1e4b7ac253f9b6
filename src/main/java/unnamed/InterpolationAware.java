/*
 * Marker interface with no members of its own, extending ObjectTrait.
 */
package unnamed;

public interface InterpolationAware extends ObjectTrait {
}

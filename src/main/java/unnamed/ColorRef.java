/*
 * Resolves to a concrete paint in the context of a given component.
 */
package unnamed;

public interface ColorRef {
    Paint resolve(Component context);
}

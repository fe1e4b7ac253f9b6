/*
 * Empty interface; ColorValue extends it alongside its other color types.
 */
package unnamed;

public interface ColorSource {
}

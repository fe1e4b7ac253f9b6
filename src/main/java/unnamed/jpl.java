/*
 * Empty oGL subtype that declares nothing further.
 */
package unnamed;

public interface jpl extends oGL {
}

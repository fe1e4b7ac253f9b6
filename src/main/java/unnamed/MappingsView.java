/*
 * Declares nothing and serves purely as a type.
 */
package unnamed;

public interface MappingsView {
}

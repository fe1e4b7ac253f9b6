/*
 * Adds no members to Source, so it only gives modules a narrower type.
 */
package unnamed;

public interface ModuleSource extends Source {
}

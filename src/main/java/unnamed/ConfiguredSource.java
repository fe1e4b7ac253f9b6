/*
 * Interface that exposes a display name and a mapping source.
 */
package unnamed;

public interface ConfiguredSource {
    DisplayName getName();

    MappingSource getSource();
}

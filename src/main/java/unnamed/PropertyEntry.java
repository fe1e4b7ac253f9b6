/*
 * Named entry with color, value and active sources. Of is a record implementing it, and its
 * getName component supplies getName.
 */
package unnamed;

public interface PropertyEntry {
    String getName();

    com.drarovan.ramona.core.PaletteColorSource colorSource();

    Object valueSource();

    Object activeSource();

    record Of(String getName, com.drarovan.ramona.core.PaletteColorSource colorSource, Object valueSource, Object activeSource) implements PropertyEntry {
    }
}

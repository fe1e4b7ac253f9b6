/*
 * Read-only view of a named variable with color and active sources and indexed cells.
 */
package unnamed;

public interface Variable {
    String getName();

    com.drarovan.ramona.core.PaletteColorSource colorSource();

    Object activeSource();

    int getCellCount();

    Cell getCell(int index);
}

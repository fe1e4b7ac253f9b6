/*
 * Renders a cell by formatting its numeric value as a double with the given DecimalFormat; a value
 * that is not a Number fails the cast.
 */
package unnamed;

import java.text.DecimalFormat;

public class DecimalCellRenderer implements CellRenderer {
    private final DecimalFormat format;

    public DecimalCellRenderer(DecimalFormat format) {
        this.format = format;
    }

    @Override
    public String render(Object value) {
        return format.format(((Number) value).doubleValue());
    }
}

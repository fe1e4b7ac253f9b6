/*
 * Supplies a list of row data with an unspecified element type.
 */
package unnamed;

import java.util.List;

public interface RowData {
    List<?> getList();
}

/*
 * Record holding a toolbar dimension, with a getter matching the record accessor.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;

public record ViewMetrics(Dimension toolbar) {
    public Dimension getToolbar() {
        return toolbar;
    }
}

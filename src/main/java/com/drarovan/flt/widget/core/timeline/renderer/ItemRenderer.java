/*
 * Base renderer that fixes its graphics context and bounds at construction and exposes them to
 * subclasses as protected final fields.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsContext;

public abstract class ItemRenderer {
    protected final GraphicsContext graphics;
    protected final Bounds bounds;

    protected ItemRenderer(GraphicsContext graphics, Bounds bounds) {
        this.graphics = graphics;
        this.bounds = bounds;
    }
}

/*
 * Renderer for an edited value that keeps the widget, the edit API and the model next to the
 * inherited graphics and bounds. Its constructor takes bounds last, while ItemRenderer takes
 * bounds second.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsContext;
import unnamed.Component;
import unnamed.ObservableItem;
import unnamed.ValueEditApi;

public class ValueEditRenderer extends ItemRenderer {
    private final Component widget;
    private final ValueEditApi editor;
    private final ObservableItem model;

    public ValueEditRenderer(GraphicsContext graphics, Component widget, ValueEditApi editor, ObservableItem model, Bounds bounds) {
        super(graphics, bounds);
        this.widget = widget;
        this.editor = editor;
        this.model = model;
    }
}

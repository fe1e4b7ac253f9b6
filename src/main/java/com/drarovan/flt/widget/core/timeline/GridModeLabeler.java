/*
 * Labels quantize grid modes by translating a key built from the item's string form. For example,
 * an item that prints as abc is looked up as inspector.actions.quantize.grid_mode.abc.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayName;
import unnamed.LabelProvider;
import unnamed.NamedValue;
import unnamed.Translations;

public class GridModeLabeler implements LabelProvider {
    private final QuantizeDialog dialog;

    public GridModeLabeler(QuantizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public DisplayName getLabel(Object item) {
        return new NamedValue(Translations.translate("inspector.actions.quantize.grid_mode." + item));
    }
}

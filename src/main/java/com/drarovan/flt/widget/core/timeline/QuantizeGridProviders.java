/*
 * Label providers for quantize grid choices: the item's string form is lowercased, and the ICONS
 * constants also append .svg. For example, an item Abc becomes abc.svg under DIVISION_ICONS and
 * abc under DIVISION_LABELS.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayName;
import unnamed.LabelProvider;
import unnamed.NamedValue;

public enum QuantizeGridProviders implements LabelProvider {
    DIVISION_LABELS, DIVISION_ICONS, MODIFIER_LABELS, MODIFIER_ICONS;

    @Override
    public DisplayName getLabel(Object item) {
        String key = String.valueOf(item).toLowerCase();
        return new NamedValue(name().endsWith("ICONS") ? key + ".svg" : key);
    }
}

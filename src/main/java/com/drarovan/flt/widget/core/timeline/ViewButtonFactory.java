/*
 * Builds one label widget per view id. The icon comes from ViewButtonGroupWidget's shared icon
 * provider, and unless the factory is icon-only, the text comes from its shared label provider.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Component;
import unnamed.LabelWidget;

class ViewButtonFactory {
    private final ViewButtonGroupWidget owner;
    private final boolean iconOnly;

    ViewButtonFactory(ViewButtonGroupWidget owner, boolean iconOnly) {
        this.owner = owner;
        this.iconOnly = iconOnly;
    }

    Component createWidget(String id) {
        LabelWidget widget = LabelWidget.create();
        widget.setIcon(ViewButtonGroupWidget.iconProvider.getIconName(id).getValue());
        if (!iconOnly) {
            widget.setText(ViewButtonGroupWidget.labelProvider.getLabel(id).getValue());
        }
        return widget;
    }
}

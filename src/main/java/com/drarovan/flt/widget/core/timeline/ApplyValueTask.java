/*
 * Deferred edit: when run, it reads the widget's model at that moment rather than at construction,
 * and applies it to the target element.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EditableElement;

public class ApplyValueTask implements Runnable {
    private final ValueEditWidget widget;
    private final EditableElement target;

    public ApplyValueTask(ValueEditWidget widget, EditableElement target) {
        this.widget = widget;
        this.target = target;
    }

    @Override
    public void run() {
        target.applyEdit(widget.getModel());
    }
}

/*
 * Dialog base whose setup enables both OK and Cancel and whose finishConstruction triggers
 * postInit. Its getStyleContext builds a fresh StyleContext on each call.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DialogPanel;
import unnamed.StyleContext;

public class BaseDialog extends DialogPanel {

    protected void setUpDialog() {
        setOkEnabled(true);
        setCancelEnabled(true);
    }

    public void finishConstruction() {
        postInit();
    }

    protected StyleContext getStyleContext() {
        return new StyleContext();
    }
}

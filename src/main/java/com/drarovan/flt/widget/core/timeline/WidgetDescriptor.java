/*
 * Abstract widget type whose createView builds a new panel through the subclass's
 * createPanelWidget on every call. Each descriptor gathers its own chain entries through
 * appendChains, while BASE_CHAIN is one static list shared by every descriptor.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;
import unnamed.PanelWidget;
import unnamed.WidgetType;

public abstract class WidgetDescriptor extends WidgetType {
    public static final List BASE_CHAIN = new ArrayList();
    private final List chains = new ArrayList();
    private boolean active = true;

    protected WidgetDescriptor(String name, int id) {
        super(name, id);
    }

    protected void appendChains(List chain) {
        chains.addAll(chain);
    }

    public void deactivate() {
        active = false;
    }

    public boolean isHidden() {
        return true;
    }

    protected abstract PanelWidget createPanelWidget();

    @Override
    public Object createView() {
        return createPanelWidget();
    }
}

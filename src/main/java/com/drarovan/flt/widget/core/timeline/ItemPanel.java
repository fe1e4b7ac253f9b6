/*
 * Base panel bound to one ObservableItem, set up in two steps. initPanel initializes the node and
 * stores the item; finishConstruction then completes initialization, marks the panel constructed
 * and calls the attachItem hook with that item. dispose calls detachItem only for a constructed
 * panel, so attach and detach calls stay paired. Each panel owns its own UiContext.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Dimension;
import unnamed.AbstractNode;
import unnamed.Component;
import unnamed.ObservableItem;

public abstract class ItemPanel extends AbstractNode {
    private final UiContext uiContext = new UiContext();
    private ObservableItem item;
    private boolean constructed;

    protected void initPanel(ObservableItem item) {
        initNode();
        this.item = item;
    }

    protected void setUpPanel() {
        setContent(null);
    }

    protected void setPanelContent(Component content) {
        setContent(content);
    }

    /**
     * Must follow initPanel; otherwise attachItem receives null.
     */
    public void finishConstruction() {
        finishInit();
        constructed = true;
        attachItem(item);
    }

    public boolean isConstructed() {
        return constructed;
    }

    public ObservableItem getItem() {
        return item;
    }

    protected void attachItem(ObservableItem item) {
    }

    protected void detachItem(ObservableItem item) {
    }

    @Override
    public void dispose() {
        // Resetting the flag stops a repeated dispose from detaching twice.
        if (constructed) {
            detachItem(item);
            constructed = false;
        }
        super.dispose();
    }

    protected void bindValue(Component.Prop target, Object source) {
        bind(target, source);
    }

    protected UiContext getUiContext() {
        return uiContext;
    }

    /**
     * Defaults to 0 by 0; getPreferredSize always delegates here, so subclasses override this
     * method to report a real size.
     */
    protected Dimension computePreferredSize() {
        return new Dimension(0, 0);
    }

    public Dimension getPreferredSize() {
        return computePreferredSize();
    }

    public static class UiContext {
        private final DebugNames debugNames = new DebugNames();

        public DebugNames getDebugNames() {
            return debugNames;
        }
    }

    public static class DebugNames {
        public String create(String name) {
            return name;
        }
    }
}

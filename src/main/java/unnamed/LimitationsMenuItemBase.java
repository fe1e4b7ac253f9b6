/*
 * Holds the beyond-limits flag for a menu item and notifies listeners when it changes. Listeners
 * for all items live in one static map keyed by item, created on the first addListener. dispose
 * drops an item's entry from that map. Changes go through setValueInternal, which runs the
 * onValueChanged hook before firing listeners and does nothing when the value is unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class LimitationsMenuItemBase extends MenuBarItem implements LimitationsMenuItemBaseInterface {

    /**
     * Written directly by the definition's setPropertyInternal, which skips notification.
     */
    protected boolean value = false;

    /**
     * Shared across every instance; each key is an item and each value is that item's
     * ListenerList. It stays null until some item adds a listener.
     */
    private static HashMap listeners = null;

    protected LimitationsMenuItemBase()
     {
        
     }

    @Override
    public void dispose()
     {
        assert Assertions.check(!isDisposed());
        // Removes the listener entry before the supertype dispose runs, so a disposed item is not
        // kept in the static map.
        if (listeners != null)
            listeners.remove(LimitationsMenuItemBase.this);
        super.dispose();
    }

    /**
     * Returns a copy made by ObjectCopier, not this item. Every copyAs* method and clone use this.
     */
    public LimitationsMenuItem asLimitationsMenuItem()
     { return  (LimitationsMenuItem) new com.drarovan.ramona.core.ObjectCopier()
        .copy ( (LimitationsMenuItem) LimitationsMenuItemBase.this); }

    public LimitationsMenuBarItemWidget getWidget()
     { return  LimitationsMenuBarItemWidget.INSTANCE; }

    public com.drarovan.ramona.core.ValueChangeEvent newValueEvent()
     {
        assert Assertions.check(isAccessible());
        // The event names this item as its source and the shared beyond-limits parameter as the
        // changed property.
        return new com.drarovan.ramona.core.ValueChangeEvent(LimitationsMenuItemBase.this, getWidget().getBeyondLimits());
    }

    public boolean getValue()
     {
        assert Assertions.check(isAccessible());
        return value;
    }

    public void setValue(final boolean newValue)
     {
        assert isAccessible();
        setValueInternal(newValue);
    }

    protected void setValueInternal(final boolean newValue)
     {
        assert isAccessible();
        // Acts only on a real change. Example: value false, newValue true sets value to true,
        // calls onValueChanged(false), then fires (true, false). Calling it again with true does
        // nothing.
        if (newValue != LimitationsMenuItemBase.this.value) {
            final boolean old = value;
            value = newValue;
            // The hook runs before the listeners, so subclass work such as a repaint comes first.
            onValueChanged(old);
            if (listeners != null) {
                final ListenerList list = (ListenerList) listeners.get(LimitationsMenuItemBase.this);
                if (list != null) {
                    list.fireValueChanged(newValueEvent(), newValue, old);
                }
            }
        }
    }

    protected void onValueChanged(final boolean old)
     {
        assert Assertions.check(isAccessible());
        
    }

    public void addListener(final ValueListener l)
     {
        assert Assertions.check(l != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        // Creates the map and this item's list when needed; adding a listener twice is handled
        // however ListenerList handles it.
        if (listeners == null)
            listeners = new HashMap();
        ListenerList list = (ListenerList) listeners.get(LimitationsMenuItemBase.this);
        if (list == null) {
            list = new ListenerList();
            listeners.put(LimitationsMenuItemBase.this, list);
        }
        list.addListener(l);
    }

    public void removeListener(final ValueListener l)
     {
        assert Assertions.check(isAccessible());
        assert Assertions.check(listeners != null);
        if (listeners != null) {
            final ListenerList list = (ListenerList) listeners.get(LimitationsMenuItemBase.this);
            if (list != null) {
                list.removeListener(l);
                // Drops the item's entry once its last listener is removed, so the map holds only
                // items that still have listeners.
                if (list.getListenerCount() == 0)
                    listeners.remove(LimitationsMenuItemBase.this);
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

    }

    // Typed overrides of the supertype accessors.

    @Override
    public PropertyObjectDefinition getPropertyObjectDefinition()
     { return  getWidget(); }

    @Override
    public com.drarovan.ramona.core.PropertyObject copyAsPropertyObject()
     { return  asLimitationsMenuItem(); }

    @Override
    public MenuBarItemDefinition getMenuBarItemDefinition()
     { return  getWidget(); }

    @Override
    public MenuBarItem copyAsMenuBarItem()
     { return  asLimitationsMenuItem(); }

    @Override
    public MenuElementDefinition getMenuElementDefinition()
     { return  getWidget(); }

    @Override
    public MenuElement copyAsMenuElement()
     { return  asLimitationsMenuItem(); }

    @Override
    public WidgetDefinition getWidgetDefinition()
     { return  getWidget(); }

    @Override
    public AbstractNode copyAsNode()
     { return  asLimitationsMenuItem(); }

    @Override
    public LayoutComponentDefinition getLayoutComponentDefinition()
     { return  getWidget(); }

    @Override
    public LayoutComponent copyAsLayoutComponent()
     { return  asLimitationsMenuItem(); }

    @Override
    public ComponentDefinition getComponentDefinition()
     { return  getWidget(); }

    @Override
    public Component copyAsComponent()
     { return  asLimitationsMenuItem(); }

    @Override
    public ElementDefinition getElementDefinition()
     { return  getWidget(); }

    @Override
    public Element copyAsElement()
     { return  asLimitationsMenuItem(); }

    @Override
    public com.drarovan.ramona.core.CoreObject copyAsCoreObject()
     { return  asLimitationsMenuItem(); }

    @Override
    public CoreObjectDefinition getCoreObjectDefinition()
     { return  getWidget(); }

    /**
     * clone uses the same copier as the typed copies, not Object.clone.
     */
    @Override
    public Object clone()
     { return  asLimitationsMenuItem(); }

}

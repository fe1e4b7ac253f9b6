/*
 * Defines the menu-bar item that carries the boolean "is_beyond_limits" property and routes
 * property access by numeric id. Generic accessors from the supertypes cast their element to
 * LimitationsMenuItem and forward to one of five typed methods. Those methods handle this item's
 * own id plus the visible, hovered, enabled and selected ids routed here, and pass any other id up
 * to the menu-element level. Passing an element of another type fails the cast with a
 * ClassCastException.
 */
package unnamed;

import java.util.List;

public class LimitationsMenuBarItemWidget extends MenuBarItemDefinition {

    /**
     * Shared by every use of this definition; getBeyondLimits creates it lazily, and it stays null
     * until then.
     */
    private static BoolParameter beyondLimits = null;

    private LimitationsMenuBarItemWidget()
     {
        super("limitations_menu_bar_item_widget", 2575);
    }

    @Override
    public void initParents()
     {
        addParent(MenuBarItemDefinition.INSTANCE);
    }

    @Override
    protected void collectProperties(final List results)
     {
        super.collectProperties(results);
        // Adds the property on top of the inherited ones. Calling getBeyondLimits here also
        // creates the parameter if it does not exist yet.
        addProperty(getBeyondLimits(), results);
    }

    @Override
    public void register()
     {
        super.register();
        
    }

    @Override
    public Class getInstanceClass()
     { return  LimitationsMenuItem.class; }

    protected LimitationsMenuItem newItem()
     { return  new LimitationsMenuItem(); }

    @Override
    public String getCategory()
     { return "limitations"; }

    // 8755 is the id of the "is_beyond_limits" property.
    public BoolParameter getBeyondLimits()
     {
        // Creates the parameter on first call and reuses it after that, so every caller gets the
        // same object. INSTANCE is passed as owner and is only set once class initialization has
        // assigned it.
        if (beyondLimits == null)
            beyondLimits = new BoolParameter("is_beyond_limits", 8755, LimitationsMenuBarItemWidget.INSTANCE, false, 394);
        assert Assertions.check(beyondLimits != null);
        return beyondLimits;
    }

    /**
     * Writes the field directly for this item's id. Unlike setProperty and setPropertyValue, it
     * skips onValueChanged and the value listeners. Other ids go to the supertype's store path.
     */
    protected void setPropertyInternal(final LimitationsMenuItem item, int propertyId, final boolean value)
     {
        assert Assertions.check(item != null);
        // Zero is rejected as an id, and only when assertions are enabled.
        assert Assertions.check(propertyId != 0);
        switch(propertyId) {
            case 8755: {
                item.value = value;
                break;
            }
            default: {
                super.storeMenuElementProperty (item, propertyId, value);
            }
        }
    }

    /**
     * Reads one boolean by id. Example: id 7600 returns isVisible. Any id not listed falls through
     * to the menu-element level.
     */
    public boolean getProperty(final LimitationsMenuItem item, int propertyId)
     {
        assert Assertions.check(item != null);
        assert Assertions.check(propertyId != 0);
        switch(propertyId) {
            case 8755: {
                return item.getValue();
            }
            case 7600: {
                return item.isVisible();
            }
            case 7601: {
                return item.isHovered();
            }
            case 7602: {
                return item.isEnabled();
            }
            case 8288: {
                return item.isSelected();
            }
            default: {
                return super.getMenuElementProperty (item, propertyId);
            }
        }
    }

    /**
     * Public setter by id. Id 7601 has no case here, so it falls through to the supertype along
     * with any unlisted id.
     */
    public void setProperty(final LimitationsMenuItem item, int propertyId, final boolean value)
     {
        assert Assertions.check(item != null);
        assert Assertions.check(propertyId != 0);
        switch(propertyId) {
            case 8755: {
                // Goes through setValue, so the accessibility assertion, the change hook and the
                // listeners all apply.
                item.setValue(value);
                break;
            }
            case 7600: {
                item.setVisible(value);
                break;
            }
            case 7602: {
                item.setEnabled(value);
                break;
            }
            case 8288: {
                item.setSelected(value);
                break;
            }
            default: {
                super.setMenuElementProperty (item, propertyId, value);
            }
        }
    }

    /**
     * Used by the update* overrides. For this item's id it calls setValueInternal, which still
     * notifies on change; other ids go up through updateMenuElementProperty.
     */
    public void setPropertyValue(final LimitationsMenuItem item, int propertyId, final boolean value)
     {
        assert Assertions.check(item != null);
        assert Assertions.check(propertyId != 0);
        switch(propertyId) {
            case 8755: {
                item.setValueInternal(value);
                break;
            }
            default: {
                super.updateMenuElementProperty (item, propertyId, value);
            }
        }
    }

    /**
     * Adds a listener by id. This item's own value uses the item's shared listener map; the other
     * ids use the item's per-state listener methods.
     */
    public void addPropertyListener(final LimitationsMenuItem item, int propertyId, final ValueListener listener)
     {
        assert Assertions.check(item != null);
        assert Assertions.check(propertyId != 0);
        switch(propertyId) {
            case 8755: {
                item.addListener(listener);
                break;
            }
            case 7600: {
                item.addVisibleListener (listener);
                break;
            }
            case 7601: {
                item.addHoveredListener (listener);
                break;
            }
            case 7602: {
                item.addEnabledListener (listener);
                break;
            }
            case 8288: {
                item.addSelectedListener (listener);
                break;
            }
            default: {
                super.addMenuElementPropertyListener (item, propertyId, listener);
            }
        }
    }

    /**
     * Mirrors addPropertyListener id for id, so a listener added under one id must be removed
     * under the same id.
     */
    public void removePropertyListener(final LimitationsMenuItem item, int propertyId, final ValueListener listener)
     {
        assert Assertions.check(item != null);
        assert Assertions.check(propertyId != 0);
        switch(propertyId) {
            case 8755: {
                item.removeListener(listener);
                break;
            }
            case 7600: {
                item.removeVisibleListener (listener);
                break;
            }
            case 7601: {
                item.removeHoveredListener (listener);
                break;
            }
            case 7602: {
                item.removeEnabledListener (listener);
                break;
            }
            case 8288: {
                item.removeSelectedListener (listener);
                break;
            }
            default: {
                super.removeMenuElementPropertyListener (item, propertyId, listener);
            }
        }
    }

    // Typed overrides of the supertype accessors, forwarding to the item-specific versions.

    @Override
    protected MenuBarItem createMenuBarItem()
     { return  newItem(); }

    /**
     * Each override from here on casts its element and forwards to the typed method with the same
     * role. The get, set, update, store, add-listener and remove-listener groups map to the same
     * five methods at the menu-element, component and object levels.
     */
    @Override
    public void removeMenuElementPropertyListener(final MenuElement element, int propertyId, final ValueListener listener)
     { removePropertyListener((LimitationsMenuItem) element, propertyId, listener); }

    @Override
    public void addMenuElementPropertyListener(final MenuElement element, int propertyId, final ValueListener listener)
     { addPropertyListener((LimitationsMenuItem) element, propertyId, listener); }

    @Override
    public void updateMenuElementProperty(final MenuElement element, int propertyId, final boolean value)
     { setPropertyValue((LimitationsMenuItem) element, propertyId, value); }

    @Override
    public void setMenuElementProperty(final MenuElement element, int propertyId, final boolean value)
     { setProperty((LimitationsMenuItem) element, propertyId, value); }

    @Override
    public boolean getMenuElementProperty(final MenuElement element, int propertyId)
     { return  getProperty((LimitationsMenuItem) element, propertyId); }

    @Override
    protected void storeMenuElementProperty(final MenuElement element, int propertyId, final boolean value)
     { setPropertyInternal((LimitationsMenuItem) element, propertyId, value); }

    @Override
    protected AbstractNode createNode()
     { return  newItem(); }

    @Override
    public void removeComponentPropertyListener(final Component component, int propertyId, final ValueListener listener)
     { removePropertyListener((LimitationsMenuItem) component, propertyId, listener); }

    @Override
    public void addComponentPropertyListener(final Component component, int propertyId, final ValueListener listener)
     { addPropertyListener((LimitationsMenuItem) component, propertyId, listener); }

    @Override
    public void updateComponentProperty(final Component component, int propertyId, final boolean value)
     { setPropertyValue((LimitationsMenuItem) component, propertyId, value); }

    @Override
    public void setComponentProperty(final Component component, int propertyId, final boolean value)
     { setProperty((LimitationsMenuItem) component, propertyId, value); }

    /**
     * The boolean from getProperty is autoboxed to match this supertype's Boolean return type.
     */
    @Override
    public Boolean getComponentProperty(final Component component, int propertyId)
     { return  getProperty((LimitationsMenuItem) component, propertyId); }

    @Override
    protected void storeComponentProperty(final Component component, int propertyId, final boolean value)
     { setPropertyInternal((LimitationsMenuItem) component, propertyId, value); }

    @Override
    public void removeObjectPropertyListener(final com.drarovan.ramona.core.PropertyObject object, int propertyId, final ValueListener listener)
     { removePropertyListener((LimitationsMenuItem) object, propertyId, listener); }

    @Override
    public void addObjectPropertyListener(final com.drarovan.ramona.core.PropertyObject object, int propertyId, final ValueListener listener)
     { addPropertyListener((LimitationsMenuItem) object, propertyId, listener); }

    @Override
    public void updateObjectProperty(final com.drarovan.ramona.core.PropertyObject object, int propertyId, final boolean value)
     { setPropertyValue((LimitationsMenuItem) object, propertyId, value); }

    @Override
    public void setObjectProperty(final com.drarovan.ramona.core.PropertyObject object, int propertyId, final boolean value)
     { setProperty((LimitationsMenuItem) object, propertyId, value); }

    @Override
    protected void storeObjectProperty(final com.drarovan.ramona.core.PropertyObject object, int propertyId, final boolean value)
     { setPropertyInternal((LimitationsMenuItem) object, propertyId, value); }

    @Override
    public boolean getObjectProperty(final com.drarovan.ramona.core.PropertyObject object, int propertyId)
     { return  getProperty((LimitationsMenuItem) object, propertyId); }

    @Override
    protected com.drarovan.ramona.core.CoreObject createCoreObject()
     { return  newItem(); }

    /**
     * Assigned during static initialization; LimitationsMenuItemBase.getWidget and getBeyondLimits
     * both read it.
     */
    public static final LimitationsMenuBarItemWidget INSTANCE = new LimitationsMenuBarItemWidget();

}

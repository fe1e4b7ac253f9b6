/*
 * Routes property access for menu bar items: the component-level and object-level entry points
 * cast their target to MenuElement and forward to the matching menu element method. Every menu
 * element method rejects the property id, so no id is accepted. A subclass that overrides the menu
 * element methods therefore serves all three families of calls without touching the others. A
 * target that is not a MenuElement fails with ClassCastException before its id is looked at.
 */
package unnamed;

public class MenuBarItemDefinition extends WidgetDefinition implements MenuElementDefinition, LayoutComponentDefinition, CoreObjectDefinition, PropertyObjectDefinition {
    /**
     * Shared definition, built with the name "menu_bar_item" through the one-argument constructor.
     */
    public static final MenuBarItemDefinition INSTANCE = new MenuBarItemDefinition("menu_bar_item");

    public MenuBarItemDefinition(String name, int id) {
        super(name, id);
    }

    protected MenuBarItemDefinition(String name) {
        super(name);
    }

    protected MenuBarItem createMenuBarItem() {
        return null;
    }

    /**
     * The exception is returned rather than thrown so callers can write throw unknown(id), which
     * the compiler accepts as ending a method that must return a value; the message carries the
     * id, e.g. "unknown property 7".
     */
    private static IllegalArgumentException unknown(int propertyId) {
        return new IllegalArgumentException("unknown property " + propertyId);
    }

    /**
     * Store, update and set differ only by name here and all throw for any id, so a subclass must
     * override each one it needs; overriding only set leaves store and update rejecting.
     */
    protected void storeMenuElementProperty(MenuElement element, int propertyId, boolean value) {
        throw unknown(propertyId);
    }

    public void updateMenuElementProperty(MenuElement element, int propertyId, boolean value) {
        throw unknown(propertyId);
    }

    public void setMenuElementProperty(MenuElement element, int propertyId, boolean value) {
        throw unknown(propertyId);
    }

    public boolean getMenuElementProperty(MenuElement element, int propertyId) {
        throw unknown(propertyId);
    }

    public void addMenuElementPropertyListener(MenuElement element, int propertyId, ValueListener listener) {
        throw unknown(propertyId);
    }

    public void removeMenuElementPropertyListener(MenuElement element, int propertyId, ValueListener listener) {
        throw unknown(propertyId);
    }

    /**
     * Each component and object variant below only casts and delegates, so its outcome is decided
     * entirely by the menu element method it calls, including the exception for an unknown id.
     */
    public void addComponentPropertyListener(Component component, int propertyId, ValueListener listener) {
        addMenuElementPropertyListener((MenuElement) component, propertyId, listener);
    }

    public void removeComponentPropertyListener(Component component, int propertyId, ValueListener listener) {
        removeMenuElementPropertyListener((MenuElement) component, propertyId, listener);
    }

    public void updateComponentProperty(Component component, int propertyId, boolean value) {
        updateMenuElementProperty((MenuElement) component, propertyId, value);
    }

    public void setComponentProperty(Component component, int propertyId, boolean value) {
        setMenuElementProperty((MenuElement) component, propertyId, value);
    }

    protected void storeComponentProperty(Component component, int propertyId, boolean value) {
        storeMenuElementProperty((MenuElement) component, propertyId, value);
    }

    public void addObjectPropertyListener(com.drarovan.ramona.core.PropertyObject object, int propertyId, ValueListener listener) {
        addMenuElementPropertyListener((MenuElement) object, propertyId, listener);
    }

    public void removeObjectPropertyListener(com.drarovan.ramona.core.PropertyObject object, int propertyId, ValueListener listener) {
        removeMenuElementPropertyListener((MenuElement) object, propertyId, listener);
    }

    public void updateObjectProperty(com.drarovan.ramona.core.PropertyObject object, int propertyId, boolean value) {
        updateMenuElementProperty((MenuElement) object, propertyId, value);
    }

    public void setObjectProperty(com.drarovan.ramona.core.PropertyObject object, int propertyId, boolean value) {
        setMenuElementProperty((MenuElement) object, propertyId, value);
    }

    protected void storeObjectProperty(com.drarovan.ramona.core.PropertyObject object, int propertyId, boolean value) {
        storeMenuElementProperty((MenuElement) object, propertyId, value);
    }

    public boolean getObjectProperty(com.drarovan.ramona.core.PropertyObject object, int propertyId) {
        return getMenuElementProperty((MenuElement) object, propertyId);
    }
}

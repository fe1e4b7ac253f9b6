/*
 * Abstract boolean-typed widget kind that builds its content frame around a peer node from
 * createPeer. Every property get, set and listener method, for both Component and PropertyOwner
 * targets, throws IllegalArgumentException naming the property number. A subclass must therefore
 * override each method it supports.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyOwner;

public abstract class NestedDeviceChainWidget2 extends ObservableBooleanType implements NestedChainWidgetTypes.NestedDeviceChainWidget2 {
    protected NestedDeviceChainWidget2(String name, int id) {
        super(name, id);
    }

    protected abstract AbstractNode createPeer();

    protected ContentFrame createFrame() {
        // Calls createPeer each time, so every frame wraps a new peer.
        return ContentFrame.wrap(createPeer());
    }

    /**
     * Builds the exception without throwing it, so callers write throw unknown(property) and the
     * compiler sees the method end.
     */
    private static IllegalArgumentException unknown(int property) {
        return new IllegalArgumentException("Unknown property " + property);
    }

    protected void setBooleanFlag(Component target, int property, boolean value) {
        // Property 7, for example, produces the message "Unknown property 7".
        throw unknown(property);
    }

    protected void setBooleanFlag(PropertyOwner target, int property, boolean value) {
        throw unknown(property);
    }

    public boolean getBooleanProperty(Component component, int property) {
        throw unknown(property);
    }

    public boolean getBooleanProperty(PropertyOwner component, int property) {
        throw unknown(property);
    }

    public void setBooleanProperty(Component component, int property, boolean value) {
        throw unknown(property);
    }

    public void setBooleanProperty(PropertyOwner component, int property, boolean value) {
        throw unknown(property);
    }

    public void setBoolean(Component component, int property, boolean value) {
        throw unknown(property);
    }

    public void setBoolean(PropertyOwner component, int property, boolean value) {
        throw unknown(property);
    }

    public void addListener(Component component, int property, ValueListener listener) {
        throw unknown(property);
    }

    public void addListener(PropertyOwner component, int property, ValueListener listener) {
        throw unknown(property);
    }

    public void removeListener(Component component, int property, ValueListener listener) {
        throw unknown(property);
    }

    public void removeListener(PropertyOwner component, int property, ValueListener listener) {
        throw unknown(property);
    }
}

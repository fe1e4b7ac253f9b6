/*
 * Widget definition that collects root items into ROOT_ITEMS and rejects every property access by
 * default. populateItems calls collectItems, which adds nothing in this class, so ROOT_ITEMS fills
 * only when an override calls collect; reset empties it. The string, text, title, user, owner,
 * flag and sub-item accessors all throw an IllegalArgumentException naming the property id.
 * createNode and createOverlay both delegate to createFrame, so overriding that one method changes
 * both.
 */
package unnamed;

public class ItemPanel extends WidgetDefinition implements LinkedItem, OwnerPanel {
    /**
     * Each populateItems call appends to this list; without a reset in between, a second call adds
     * the same items again.
     */
    protected final java.util.List<Object> ROOT_ITEMS = new java.util.ArrayList<>();
    private final String typeName;

    public ItemPanel(String name, int id) {
        super(name, id);
        typeName = name;
    }

    public void populateItems() {
        collectItems(ROOT_ITEMS);
    }

    protected void collectItems(java.util.List collector) {
    }

    protected void collect(Object setting, java.util.List collector) {
        collector.add(setting);
    }

    public void reset() {
        ROOT_ITEMS.clear();
    }

    /**
     * Items are reported as plain Component instances.
     */
    public Class getItemClass() {
        return Component.class;
    }

    public boolean isCollapsible() {
        return true;
    }

    /**
     * typeName is the name given to the constructor, which is also passed to the superclass.
     */
    public String getPath() {
        return typeName;
    }

    /**
     * Shared builder for the rejection that the property accessors throw; for example, property 7
     * gives the message "unknown property 7".
     */
    private static IllegalArgumentException unknown(int property) {
        return new IllegalArgumentException("unknown property " + property);
    }

    public String getStringProperty(com.drarovan.ramona.core.ModelObject object, int property) {
        throw unknown(property);
    }

    public String getStringProperty(Component object, int property) {
        throw unknown(property);
    }

    protected void setStringProperty(com.drarovan.ramona.core.ModelObject object, int property, String value) {
        throw unknown(property);
    }

    public void setTextProperty(com.drarovan.ramona.core.ModelObject object, int property, String value) {
        throw unknown(property);
    }

    public void setTitleProperty(com.drarovan.ramona.core.ModelObject object, int property, String value) {
        throw unknown(property);
    }

    public void setUserProperty(com.drarovan.ramona.core.ModelObject object, int property, PropertyListener listener) {
        throw unknown(property);
    }

    public void setUserValue(com.drarovan.ramona.core.ModelObject object, int property, PropertyListener listener) {
        throw unknown(property);
    }

    /**
     * Unlike the setters, creating a sub-item does not throw; it returns null for every property.
     */
    protected Object createSubItem(com.drarovan.ramona.core.ModelObject object, int property, Object[] args) {
        return null;
    }

    protected void setSubItem(com.drarovan.ramona.core.ModelObject object, int property, Object value) {
        throw unknown(property);
    }

    protected void setOwnerProperty(com.drarovan.ramona.core.ModelObject object, int property, PropertyListener listener) {
        throw unknown(property);
    }

    protected void setFlagProperty(com.drarovan.ramona.core.ModelObject object, int property, PropertyListener listener) {
        throw unknown(property);
    }

    public String getStringProperty(PanelWidget panel, int property) {
        throw unknown(property);
    }

    protected void setStringProperty(PanelWidget panel, int property, String value) {
        throw unknown(property);
    }

    protected void setStringProperty(Component object, int property, String value) {
        throw unknown(property);
    }

    public void setTextProperty(Component object, int property, String value) {
        throw unknown(property);
    }

    public void setTitleProperty(Component object, int property, String value) {
        throw unknown(property);
    }

    public void setUserProperty(Component object, int property, PropertyListener listener) {
        throw unknown(property);
    }

    public void setUserValue(Component object, int property, PropertyListener listener) {
        throw unknown(property);
    }

    protected com.drarovan.ramona.core.ModelNode createNode() {
        return createFrame();
    }

    protected Overlay createOverlay() {
        return createFrame();
    }

    /**
     * Each call returns a fresh ContentFrame, so a node and an overlay never share an instance.
     */
    protected ContentFrame createFrame() {
        return new ContentFrame();
    }
}

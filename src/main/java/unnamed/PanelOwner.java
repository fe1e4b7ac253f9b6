/*
 * Abstract node listing what a panel owner must supply: a display name, a window state, width and
 * height value properties, fixed-size values, a grid, item lookup by type, a view context and a
 * skin holder. PanelLayout is the implementation shown, and PanelTitle and PanelPreview are built
 * from an owner.
 */
package unnamed;

public abstract class PanelOwner extends AbstractNode implements com.drarovan.ramona.core.CoreObject, StateOwner, NodeAccessor, com.drarovan.ramona.core.KeyRef {
    public abstract DisplayName getName();

    public abstract WindowState getWindowState();

    public abstract com.drarovan.ramona.core.ValueProperty widthValue();

    public abstract com.drarovan.ramona.core.ValueProperty heightValue();

    public abstract PanelGrid getGrid();

    /**
     * Type-based lookup: an implementation returns a matching item or, as in PanelLayout, null.
     */
    public abstract <T> T getItem(Class<T> type);

    public abstract Object fixedWidthValue();

    public abstract Object fixedHeightValue();

    public abstract ViewContext getContext();

    public abstract SkinHolder getSkinHolder();
}

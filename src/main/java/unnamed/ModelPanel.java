/*
 * Panel node tied to a sampler zone. It tells subclasses when a model object is attached or
 * detached, exposes named props for editable, crossfade, focus and selection state, and can open a
 * hotswap browser that replaces the zone's owning device. getInitState is true only after
 * initComponent has run and a model has been set.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.graphics.GraphicsContext;

public class ModelPanel extends AbstractNode {
    private SamplerZone model;
    private boolean initialized;
    private double width;
    private double height;

    protected void setModel(SamplerZone model) {
        this.model = model;
    }

    public SamplerZone getModel() {
        return model;
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        initialized = true;
    }

    public boolean getInitState() {
        return initialized && model != null;
    }

    /**
     * The hook runs only when the model is a ModelObject, and only after the parent attach; detach
     * runs its hook before the parent detach, mirroring this order.
     */
    @Override
    protected void onAttach() {
        super.onAttach();
        if (model instanceof ModelObject attached) {
            onAttach(attached);
        }
    }

    @Override
    protected void onDetach() {
        if (model instanceof ModelObject attached) {
            onDetach(attached);
        }
        super.onDetach();
    }

    protected void onAttach(ModelObject attachee) {
    }

    protected void onDetach(ModelObject detachee) {
    }

    public DevicePalette getPalette() {
        return DevicePalette.DEFAULT;
    }

    public Prop getEditableState() {
        return prop("editable");
    }

    public Prop getCrossfadeState() {
        return prop("crossfade");
    }

    public Prop getFocusState() {
        return prop("focus");
    }

    public Prop getSelectionState() {
        return prop("selection");
    }

    /**
     * Needs a model whose owner is a ProjectDevice; the chosen browser item replaces that device
     * in the current project using the item's name and location.
     */
    protected void showHotswapBrowser() {
        com.drarovan.flt.app.ProjectDevice device = (com.drarovan.flt.app.ProjectDevice) model.getOwner();
        BrowserLibrary.showHotswapPopup(item -> ((com.drarovan.flt.app.CurrentProject) Application.get().getDocument()).replaceDevice(device, item.getName(), item.getLocation()));
    }

    protected boolean isEnabledForDrop() {
        return false;
    }

    protected void paintOverlay(GraphicsContext g) {
    }

    public void repaint() {
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}

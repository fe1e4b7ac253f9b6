/*
 * Describes DevicePanel as a singleton type. It names PANEL_BASE as its super type, adds the owner
 * atom to the type's atoms, and makes every factory method return a bare DevicePanel. Every typed
 * property-read overload casts its argument to DevicePanel and lands in getProperty(DevicePanel,
 * int); every property-write overload lands in setProperty likewise. An argument of any other
 * class therefore fails the cast. Key 8772, the same id the owner atom is built with, reads and
 * writes the owner. The other listed keys map to DevicePanel element getters, and unknown keys
 * fall back to the parent type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MaximizedPanelType extends PanelTypeBase
{
    private MaximizedPanelType()
    {
        super("maximized_module_panel_widget", 2601);
    }

    @Override
    public void setUp()
    {
        setSuperType(PanelTypeBase.PANEL_BASE);
    }

    @Override
    protected void collectAtoms(final List atoms)
    {
        super.collectAtoms(atoms);
        // The owner atom is appended after the inherited atoms.
        addAtom(getOwnerAtom(), atoms);
    }

    @Override
    public void finishSetUp()
    {
        super.finishSetUp();
    }

    @Override
    public Class getInstanceClass()
    {
        return DevicePanel.class;
    }

    protected DevicePanel newPanel()
    {
        return new DevicePanel();
    }

    @Override
    public String getModulePath()
    {
        return "core/device/panel";
    }

    public AtomDescriptor getOwnerAtom()
    {
        // Built on the first call and reused, like the container item's atom.
        if (cachedType == null)
        {
            cachedType =
                    new DocumentSettingSpec("panel", 8772, MaximizedPanelType.INSTANCE, "float_core.panel", "panel", false,
                            257);
            cachedType.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(cachedType != null);
        return cachedType;
    }

    protected void setProperty(final DevicePanel panel, final int key, final ModelElement value)
    {
        assert Assertions.check(panel != null);
        // Key 0 is rejected, but only when assertions are enabled.
        assert Assertions.check(key != 0);
        switch (key)
        {
        case 8772:
            // Writes the field directly, so neither setOwner's null check nor attachOwner runs.
            panel.owner = (PanelOwner) value;
            break;
        default:
            // Any other key is handed to the inherited assignment logic unchanged.
            super.assignProperty(panel, key, value);
            break;
        }
    }

    public ModelElement getProperty(final DevicePanel panel, final int key)
    {
        assert Assertions.check(panel != null);
        assert Assertions.check(key != 0);
        switch (key)
        {
        case 8772:
            return (ModelElement) panel.getOwner();
        case 7598:
            return panel.getTitleElement();
        case 7605:
            return panel.getContentElement();
        case 7661:
            return panel.getStyleElement();
        case 7716:
            return panel.getXElement();
        case 7717:
            return panel.getYElement();
        case 7718:
            return panel.getWidthElement();
        case 7719:
            return panel.getHeightElement();
        case 7722:
            return panel.getWindowElement();
        }
        // The super call reaches the parent's SettingsTargetC overload, not this class's override,
        // so it does not loop back here.
        return super.getProperty((SettingsTargetC) panel, key);
    }

    @Override
    protected DialogPanel createDialogPanel()
    {
        return newPanel();
    }

    @Override
    protected SettingsTargetB createSettingsTargetB()
    {
        return newPanel();
    }

    @Override
    public ModelElement getProperty(final SettingsTargetC target, final int key)
    {
        // Each overload below only narrows its argument to DevicePanel and reroutes to the two
        // keyed methods.
        return getProperty((DevicePanel) target, key);
    }

    @Override
    protected void assignProperty(final SettingsTargetC target, final int key, final ModelElement value)
    {
        setProperty((DevicePanel) target, key, value);
    }

    @Override
    protected SettingsTargetC createSettingsTargetC()
    {
        return newPanel();
    }

    @Override
    protected PanelFrame createPanelFrame()
    {
        return newPanel();
    }

    @Override
    protected Overlay createOverlay()
    {
        return newPanel();
    }

    @Override
    public ModelElement getProperty(final StateOwner state, final int key)
    {
        return getProperty((DevicePanel) state, key);
    }

    @Override
    protected void assignProperty(final StateOwner state, final int key, final ModelElement value)
    {
        setProperty((DevicePanel) state, key, value);
    }

    @Override
    public ModelElement getProperty(final Component component, final int key)
    {
        return getProperty((DevicePanel) component, key);
    }

    @Override
    protected void assignProperty(final Component component, final int key, final ModelElement value)
    {
        setProperty((DevicePanel) component, key, value);
    }

    @Override
    protected void storeProperty(final ModelObject object, final int key, final ModelElement value)
    {
        setProperty((DevicePanel) object, key, value);
    }

    @Override
    public ModelElement getPropertyValue(final ModelObject object, final int key)
    {
        return getProperty((DevicePanel) object, key);
    }

    @Override
    protected ModelElement createElement()
    {
        return newPanel();
    }

    /**
     * Sole instance; AbstractPanel2 reads its owner atom when building script contexts.
     */
    public static final MaximizedPanelType INSTANCE = new MaximizedPanelType();

    private static AtomDescriptor cachedType = null;
}

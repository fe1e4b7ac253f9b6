/*
 * Describes the parameters of a space-filler widget as a singleton parameter set, and reads and
 * writes its boolean settings on SpaceFillerSettings objects by numeric field id. Its two own
 * parameters are created lazily in static fields and are added after the inherited ones. Every
 * boolean accessor switches over the same eight ids and hands any other id to the base class. The
 * overloads taking ContentFrame, Overlay, Component or Target cast to SpaceFillerSettings and
 * forward to those switches, and the creation methods return SpaceFillerSettings built either by
 * createDefault or by the plain constructor.
 */
package unnamed;

import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TargetSettings;

import java.util.List;

public class SpaceFillerWidget extends AbstractParams
{
    /**
     * Single shared instance; the constructor is private, and both expansion parameters name this
     * instance as their owner.
     */
    public static final SpaceFillerWidget INSTANCE = new SpaceFillerWidget();
    /**
     * Both are created on the first call to their getter and reused by every later call; being
     * static, they are shared by the whole class.
     */
    private static BoolParameter horizExpansionParam = null;
    private static BoolParameter vertExpansionParam = null;

    private SpaceFillerWidget()
    {
        super("space_filler_widget", 2124);
    }

    @Override
    public void initParams()
    {
        // Fills DEFAULT_PARAMS through the overridden addParams, so the list gets the inherited
        // parameters followed by the two expansion parameters.
        addParams(DEFAULT_PARAMS);
    }

    @Override
    protected void addParams(List paramList)
    {
        // Base parameters go first; the getters create the two expansion parameters on demand if
        // this is the first code to need them.
        super.addParams(paramList);
        addParam(getHorizExpansionParam(), paramList);
        addParam(getVertExpansionParam(), paramList);
    }

    @Override
    public void reset()
    {
        // Adds nothing beyond the base reset; the private static parameters are out of the base
        // class's reach and stay as they are.
        super.reset();
    }

    @Override
    public Class getSettingsClass()
    {
        // Names the concrete settings type that the casting overloads below expect to receive.
        return SpaceFillerSettings.class;
    }

    protected SpaceFillerSettings createSettingsObject()
    {
        // Uses the plain constructor; the protected object factories use this method, unlike
        // createSettings, which goes through createDefault.
        return new SpaceFillerSettings();
    }

    @Override
    public boolean isSimple()
    {
        // Reports this parameter set as simple, unconditionally.
        return true;
    }

    public SpaceFillerSettings createSettings()
    {
        // Public factory behind createFrame, createOverlay and createTarget.
        return SpaceFillerSettings.createDefault();
    }

    // BEGIN Parameter Accessor Methods

    public BoolParameter getHorizExpansionParam()
    {
        // Built with id 7725, the same id the boolean switches below map to horizExpansionUseful,
        // and with INSTANCE as owner; the assert runs only when Java assertions are enabled.
        if (horizExpansionParam == null)
        {
            horizExpansionParam = new BoolParameter("is_horiz_expansion_useful", 7725, INSTANCE, false, 394);
        }
        assert AssertCheck.check(horizExpansionParam != null);
        return horizExpansionParam;
    }

    public BoolParameter getVertExpansionParam()
    {
        if (vertExpansionParam == null)
        {
            // Same pattern with id 7726, which the switches map to vertExpansionUseful.
            vertExpansionParam = new BoolParameter("is_vert_expansion_useful", 7726, INSTANCE, false, 394);
        }
        assert AssertCheck.check(vertExpansionParam != null);
        return vertExpansionParam;
    }

    // END Parameter Accessor Methods

    protected void setBoolField(SpaceFillerSettings fac, int fieldId, boolean value)
    {
        // Assigns the public fields directly instead of calling the setters that setBoolFlag uses;
        // any id other than the eight listed goes to the base class. The asserts reject a null
        // settings object or id 0 only when assertions are enabled.
        assert AssertCheck.check(fac != null);
        assert AssertCheck.check(fieldId != 0);
        switch (fieldId)
        {
            case 7600:
                fac.visible = value;
                break;
            case 7601:
                fac.enabled = value;
                break;
            case 7602:
                fac.resizable = value;
                break;
            case 7624:
                fac.focusable = value;
                break;
            case 7697:
                fac.checked = value;
                break;
            case 7698:
                fac.selected = value;
                break;
            case 7725:
                fac.horizExpansionUseful = value;
                break;
            case 7726:
                fac.vertExpansionUseful = value;
                break;
            default:
                super.setBoolField(fac, fieldId, value);
                break;
        }
    }

    public boolean getBoolField(SpaceFillerSettings fac, int fieldId)
    {
        // Reads through the getter methods; for example id 7726 returns isVertExpansionUseful(),
        // and any id not listed is answered by the base class.
        assert AssertCheck.check(fac != null);
        assert AssertCheck.check(fieldId != 0);
        switch (fieldId)
        {
            case 7600:
                return fac.isVisible();
            case 7601:
                return fac.isEnabled();
            case 7602:
                return fac.isResizable();
            case 7624:
                return fac.isFocusable();
            case 7697:
                return fac.isChecked();
            case 7698:
                return fac.isSelected();
            case 7725:
                return fac.isHorizExpansionUseful();
            case 7726:
                return fac.isVertExpansionUseful();
            default:
                return super.getBoolField(fac, fieldId);
        }
    }

    public void setBoolFlag(SpaceFillerSettings fac, int fieldId, boolean value)
    {
        // Uses the same id table as setBoolField but calls the setter methods instead of assigning
        // fields.
        assert AssertCheck.check(fac != null);
        assert AssertCheck.check(fieldId != 0);
        switch (fieldId)
        {
            case 7600:
                fac.setVisible(value);
                break;
            case 7601:
                fac.setEnabled(value);
                break;
            case 7602:
                fac.setResizable(value);
                break;
            case 7624:
                fac.setFocusable(value);
                break;
            case 7697:
                fac.setChecked(value);
                break;
            case 7698:
                fac.setSelected(value);
                break;
            case 7725:
                fac.setHorizExpansionUseful(value);
                break;
            case 7726:
                fac.setVertExpansionUseful(value);
                break;
            default:
                super.setBoolFlag(fac, fieldId, value);
                break;
        }
    }

    public void setBoolOption(SpaceFillerSettings fac, int fieldId, boolean value)
    {
        // Uses the same id table but routes each value to a default-value setter, so id 7725 calls
        // setHorizExpansionDefault.
        assert AssertCheck.check(fac != null);
        assert AssertCheck.check(fieldId != 0);
        switch (fieldId)
        {
            case 7600:
                fac.setVisibleDefault(value);
                break;
            case 7601:
                fac.setEnabledDefault(value);
                break;
            case 7602:
                fac.setResizableDefault(value);
                break;
            case 7624:
                fac.setFocusableDefault(value);
                break;
            case 7697:
                fac.setCheckedDefault(value);
                break;
            case 7698:
                fac.setSelectedDefault(value);
                break;
            case 7725:
                fac.setHorizExpansionDefault(value);
                break;
            case 7726:
                fac.setVertExpansionDefault(value);
                break;
            default:
                super.setBoolOption(fac, fieldId, value);
                break;
        }
    }

    public void setListener(SpaceFillerSettings fac, int fieldId, ValueListener listener)
    {
        // Attaches a value listener through the per-field listener setters, using the same id
        // table and falling back to the base class for other ids.
        assert AssertCheck.check(fac != null);
        assert AssertCheck.check(fieldId != 0);
        switch (fieldId)
        {
            case 7600:
                fac.setVisibleListener(listener);
                break;
            case 7601:
                fac.setEnabledListener(listener);
                break;
            case 7602:
                fac.setResizableListener(listener);
                break;
            case 7624:
                fac.setFocusableListener(listener);
                break;
            case 7697:
                fac.setCheckedListener(listener);
                break;
            case 7698:
                fac.setSelectedListener(listener);
                break;
            case 7725:
                fac.setHorizExpansionListener(listener);
                break;
            case 7726:
                fac.setVertExpansionListener(listener);
                break;
            default:
                super.setListener(fac, fieldId, listener);
                break;
        }
    }

    public void setBinding(SpaceFillerSettings fac, int fieldId, final ValueListener listener)
    {
        // Passes the listener to the per-field bind methods, with the same id table and fallback
        // as setListener.
        assert AssertCheck.check(fac != null);
        assert AssertCheck.check(fieldId != 0);
        switch (fieldId)
        {
            case 7600:
                fac.bindVisible(listener);
                break;
            case 7601:
                fac.bindEnabled(listener);
                break;
            case 7602:
                fac.bindResizable(listener);
                break;
            case 7624:
                fac.bindFocusable(listener);
                break;
            case 7697:
                fac.bindChecked(listener);
                break;
            case 7698:
                fac.bindSelected(listener);
                break;
            case 7725:
                fac.bindHorizExpansion(listener);
                break;
            case 7726:
                fac.bindVertExpansion(listener);
                break;
            default:
                super.setBinding(fac, fieldId, listener);
                break;
        }
    }

    @Override
    public void setBinding(ContentFrame fac, int fieldId, ValueListener listener)
    {
        // Each overload for ContentFrame, Overlay, Component or Target casts to
        // SpaceFillerSettings and reuses the switches above, so an argument of any other runtime
        // type throws ClassCastException.
        setBinding((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setListener(ContentFrame fac, int fieldId, ValueListener listener)
    {
        setListener((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setBoolOption(ContentFrame fac, int fieldId, boolean value)
    {
        setBoolOption((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public void setBoolFlag(ContentFrame fac, int fieldId, boolean value)
    {
        setBoolFlag((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public boolean getBoolField(ContentFrame fac, int fieldId)
    {
        return getBoolField((SpaceFillerSettings) fac, fieldId);
    }

    @Override
    protected void setBoolField(ContentFrame fac, int fieldId, boolean value)
    {
        setBoolField((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public ContentFrame createFrame()
    {
        // The public factories return settings from createDefault, while the protected object
        // factories return a plainly constructed instance.
        return createSettings();
    }

    @Override
    protected ContentFrame createFrameObject()
    {
        return createSettingsObject();
    }

    @Override
    public void setBinding(Overlay fac, int fieldId, ValueListener listener)
    {
        // The Overlay variants forward to the same switches in the same way.
        setBinding((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setListener(Overlay fac, int fieldId, ValueListener listener)
    {
        setListener((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setBoolOption(Overlay fac, int fieldId, boolean value)
    {
        setBoolOption((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public void setBoolFlag(Overlay fac, int fieldId, boolean value)
    {
        setBoolFlag((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public boolean getBoolField(Overlay fac, int fieldId)
    {
        return getBoolField((SpaceFillerSettings) fac, fieldId);
    }

    @Override
    protected void setBoolField(Overlay fac, int fieldId, boolean value)
    {
        setBoolField((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public Overlay createOverlay()
    {
        // Same factory split as createFrame: createDefault settings here, the plain constructor in
        // createOverlayObject.
        return createSettings();
    }

    @Override
    protected Overlay createOverlayObject()
    {
        return createSettingsObject();
    }

    @Override
    public void setBinding(Component fac, int fieldId, ValueListener listener)
    {
        // The Component variants forward to the same switches in the same way.
        setBinding((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setListener(Component fac, int fieldId, ValueListener listener)
    {
        setListener((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setBoolOption(Component fac, int fieldId, boolean value)
    {
        setBoolOption((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public void setBoolFlag(Component fac, int fieldId, boolean value)
    {
        setBoolFlag((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public boolean getBoolField(Component fac, int fieldId)
    {
        return getBoolField((SpaceFillerSettings) fac, fieldId);
    }

    @Override
    protected void setBoolField(Component fac, int fieldId, boolean value)
    {
        setBoolField((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public TargetSettings createTarget()
    {
        // Returns the createDefault settings as a TargetSettings.
        return createSettings();
    }

    @Override
    public void setBinding(Target fac, int fieldId, ValueListener listener)
    {
        // The Target variants forward to the same switches in the same way.
        setBinding((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setListener(Target fac, int fieldId, ValueListener listener)
    {
        setListener((SpaceFillerSettings) fac, fieldId, listener);
    }

    @Override
    public void setBoolOption(Target fac, int fieldId, boolean value)
    {
        setBoolOption((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public void setBoolFlag(Target fac, int fieldId, boolean value)
    {
        setBoolFlag((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    public boolean getBoolField(Target fac, int fieldId)
    {
        return getBoolField((SpaceFillerSettings) fac, fieldId);
    }

    @Override
    protected void setBoolField(Target fac, int fieldId, boolean value)
    {
        setBoolField((SpaceFillerSettings) fac, fieldId, value);
    }

    @Override
    protected TargetSettings createTargetSettings()
    {
        // Also returns a plainly constructed instance, matching createFrameObject and
        // createOverlayObject.
        return createSettingsObject();
    }
}

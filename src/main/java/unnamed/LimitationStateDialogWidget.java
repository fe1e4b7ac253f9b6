/*
 * Registers the dialog-level definition under the "limitations" category, with
 * SettingsTargetBDefinition as its only parent and no added properties. Every factory hook returns
 * a new WelcomeDialog from its bare constructor. None of them calls initWelcome or finishInit, so
 * dialogs made through this definition are not set up the way WelcomeDialog.create sets them up.
 */
package unnamed;

import java.util.List;

public class LimitationStateDialogWidget extends SettingsTargetBDefinition {

    private LimitationStateDialogWidget()
     {
        super("limitation_state_dialog_widget", 3496);
    }

    @Override
    public void initParents()
     {
        addParent(SettingsTargetBDefinition.INSTANCE);
    }

    @Override
    protected void collectProperties(final List results)
     {
        super.collectProperties(results);

    }

    @Override
    public void register()
     {
        super.register();
        
    }

    @Override
    public Class getInstanceClass()
     { return  WelcomeDialog.class; }

    /**
     * Shared by all five create* hooks so they build the same type.
     */
    protected WelcomeDialog newDialog()
     { return  new WelcomeDialog(); }

    @Override
    public String getCategory()
     { return "limitations"; }

    @Override
    protected SettingsTargetB createSettingsTarget()
     { return  newDialog(); }

    @Override
    protected PopupFrame createPopupFrame()
     { return  newDialog(); }

    @Override
    protected ContentFrame createContentFrame()
     { return  newDialog(); }

    @Override
    protected FrameBase createFrameBase()
     { return  newDialog(); }

    @Override
    protected com.drarovan.ramona.core.CoreObject createCoreObject()
     { return  newDialog(); }

    /**
     * The single definition instance that WelcomeDialogBase returns from each definition accessor.
     */
    public static final LimitationStateDialogWidget INSTANCE = new LimitationStateDialogWidget();

}

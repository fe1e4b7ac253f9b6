/*
 * Shared base for the welcome dialog that ties it to the LimitationStateDialogWidget definition.
 * Every get*Definition accessor returns that one definition instance, from the settings-target
 * level up to the core-object level. Every copyAs* accessor and clone return a new copy from
 * asWelcomeDialog rather than the receiver, so copies made through any supertype view look the
 * same.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class WelcomeDialogBase extends SettingsTargetB implements WelcomeDialogBaseInterface {

    protected WelcomeDialogBase()
     {
        
     }

    /**
     * Empty hook. initWelcome calls it right after initDialog, so setup added here runs before the
     * title and content are set.
     */
    protected final void setupWidgetBase()
     {
        
     }

    /**
     * ObjectCopier makes the copy. The cast means it only works when the runtime type is
     * WelcomeDialog.
     */
    public WelcomeDialog asWelcomeDialog()
     { return  (WelcomeDialog) new com.drarovan.ramona.core.ObjectCopier()
        .copy ( (WelcomeDialog) WelcomeDialogBase.this); }

    public LimitationStateDialogWidget getDialogWidget()
     { return  LimitationStateDialogWidget.INSTANCE; }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

    }

    // Typed overrides of the supertype accessors.

    @Override
    public PropertyObjectDefinition getPropertyObjectDefinition()
     { return  getDialogWidget(); }

    @Override
    public com.drarovan.ramona.core.PropertyObject copyAsPropertyObject()
     { return  asWelcomeDialog(); }

    /**
     * Returns the same singleton as the other definition accessors, so a registry looked up at any
     * level finds one definition.
     */
    @Override
    public SettingsTargetBDefinition getSettingsTargetDefinition()
     { return  getDialogWidget(); }

    /**
     * Returns a copy, not the receiver, like every copyAs* method here.
     */
    @Override
    public SettingsTargetB copyAsSettingsTarget()
     { return  asWelcomeDialog(); }

    @Override
    public PopupFrameDefinition getPopupFrameDefinition()
     { return  getDialogWidget(); }

    @Override
    public PopupFrame copyAsPopupFrame()
     { return  asWelcomeDialog(); }

    @Override
    public ContentFrameDefinition getContentFrameDefinition()
     { return  getDialogWidget(); }

    @Override
    public ContentFrame copyAsContentFrame()
     { return  asWelcomeDialog(); }

    @Override
    public FrameBaseDefinition getFrameBaseDefinition()
     { return  getDialogWidget(); }

    @Override
    public FrameBase copyAsFrameBase()
     { return  asWelcomeDialog(); }

    @Override
    public LayoutComponentDefinition getLayoutComponentDefinition()
     { return  getDialogWidget(); }

    @Override
    public LayoutComponent copyAsLayoutComponent()
     { return  asWelcomeDialog(); }

    @Override
    public ComponentDefinition getComponentDefinition()
     { return  getDialogWidget(); }

    @Override
    public Component copyAsComponent()
     { return  asWelcomeDialog(); }

    @Override
    public ElementDefinition getElementDefinition()
     { return  getDialogWidget(); }

    @Override
    public Element copyAsElement()
     { return  asWelcomeDialog(); }

    @Override
    public com.drarovan.ramona.core.CoreObject copyAsCoreObject()
     { return  asWelcomeDialog(); }

    @Override
    public CoreObjectDefinition getCoreObjectDefinition()
     { return  getDialogWidget(); }

    /**
     * clone goes through ObjectCopier, not Object.clone.
     */
    @Override
    public Object clone()
     { return  asWelcomeDialog(); }

}

/*
 * Shared base for the demo dialog body that ties it to the LimitationStateWidget definition. Every
 * get*Definition accessor returns that one definition instance. Every copyAs* accessor and clone
 * delegate to asDemoModeDialog, so all copy paths use the same copier.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DemoModeDialogBase extends AbstractNode implements DemoModeDialogBaseInterface {

    protected DemoModeDialogBase()
     {
        
     }

    /**
     * Empty hook. initialize in the subclass calls it right after initNode, so setup added here
     * runs before any content is built.
     */
    protected final void setupDialogBase()
     {
        
     }

    /**
     * Returns a copy made by ObjectCopier, not this object. The cast means it only works when the
     * runtime type is DemoModeDialog.
     */
    public DemoModeDialog asDemoModeDialog()
     { return  (DemoModeDialog) new com.drarovan.ramona.core.ObjectCopier()
        .copy ( (DemoModeDialog) DemoModeDialogBase.this); }

    public LimitationStateWidget getLimitationStateWidget()
     { return  LimitationStateWidget.INSTANCE; }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

    }

    // Typed overrides of the supertype accessors.

    @Override
    public PropertyObjectDefinition getPropertyObjectDefinition()
     { return  getLimitationStateWidget(); }

    /**
     * Returns a copy, like every copyAs* method here, not the receiver.
     */
    @Override
    public com.drarovan.ramona.core.PropertyObject copyAsPropertyObject()
     { return  asDemoModeDialog(); }

    @Override
    public WidgetDefinition getWidgetDefinition()
     { return  getLimitationStateWidget(); }

    @Override
    public AbstractNode copyAsNode()
     { return  asDemoModeDialog(); }

    @Override
    public LayoutComponentDefinition getLayoutComponentDefinition()
     { return  getLimitationStateWidget(); }

    @Override
    public LayoutComponent copyAsLayoutComponent()
     { return  asDemoModeDialog(); }

    @Override
    public ComponentDefinition getComponentDefinition()
     { return  getLimitationStateWidget(); }

    @Override
    public Component copyAsComponent()
     { return  asDemoModeDialog(); }

    @Override
    public ElementDefinition getElementDefinition()
     { return  getLimitationStateWidget(); }

    @Override
    public Element copyAsElement()
     { return  asDemoModeDialog(); }

    @Override
    public com.drarovan.ramona.core.CoreObject copyAsCoreObject()
     { return  asDemoModeDialog(); }

    @Override
    public CoreObjectDefinition getCoreObjectDefinition()
     { return  getLimitationStateWidget(); }

    /**
     * clone goes through the same copier as the typed copies, not through Object.clone.
     */
    @Override
    public Object clone()
     { return  asDemoModeDialog(); }

}

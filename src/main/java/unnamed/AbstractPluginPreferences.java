/*
 * Gives the plug-in preferences page its framework plumbing. Every accessor getter returns the
 * shared PluginPreferencesWidget singleton, and every copy method, clone included, returns
 * copySelf. copySelf copies this object through a new ObjectCopier after a cast to
 * PluginPreferences. initHook5 is final and empty, and PluginPreferences.initWidgets calls it
 * after the base layout is set up.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.StateObject;

/**
 * Base class of the plug-in preferences page, linking it to its widget descriptor.
 */
public abstract class AbstractPluginPreferences extends PreferencesPanel implements PluginPreferencesNode
{

    protected
    AbstractPluginPreferences()
    {
    }
    
    protected final void initHook5()
    {
    }
    
    public
    PluginPreferences copySelf()
    {
        // The cast throws ClassCastException unless the runtime object is a PluginPreferences. A
        // fresh copier is made for each copy.
        return (PluginPreferences) new ObjectCopier().copy((PluginPreferences) this);
    }
    
    public
    PluginPreferencesWidget getDescriptor()
    {
        // Returns the singleton, so every plug-in page and its copies share one descriptor.
        return PluginPreferencesWidget.INSTANCE;
    }
    
    @Override
    public void
    checkInvariants() throws InvariantFailedException
    {
        // Adds no rules beyond those of PreferencesPanel.
        super.checkInvariants();
    }
    
    @Override
    public StateAccessor
    getStateAccessor()
    {
        return getDescriptor();
    }
    
    @Override
    public StateObject
    copyState()
    {
        return copySelf();
    }
    
    @Override
    public FloatPreferencesWidget
    getWidget()
    {
        return getDescriptor();
    }
    
    @Override
    public PreferencesPanel
    copyPanel()
    {
        return copySelf();
    }
    
    @Override
    public WidgetDefinition
    getWidgetDefinition()
    {
        return getDescriptor();
    }
    
    @Override
    public AbstractNode
    copyNode()
    {
        return copySelf();
    }
    
    @Override
    public SlotAccessor
    getSlotAccessor()
    {
        return getDescriptor();
    }
    
    @Override
    public StateOwner
    copyStateOwner()
    {
        return copySelf();
    }
    
    @Override
    public AtomAccessor
    getAtomAccessor()
    {
        return getDescriptor();
    }
    
    @Override
    public Component
    copyComponent()
    {
        return copySelf();
    }
    
    @Override
    public PresetAccessor
    getPresetAccessor()
    {
        return getDescriptor();
    }
    
    @Override
    public NodeAccessor
    copyNodeAccessor()
    {
        return copySelf();
    }
    
    @Override
    public ModelObject
    copyModelObject()
    {
        return copySelf();
    }
    
    @Override
    public ModelAccessor
    getModelAccessor()
    {
        return getDescriptor();
    }
    
    @Override
    public Object
    clone()
    {
        // Does not call Object.clone, so the Cloneable rules and CloneNotSupportedException do not
        // apply.
        return copySelf();
    }
    
}

/*
 * Gives the notification preferences page its framework plumbing. Every accessor getter returns
 * the shared NotificationPreferencesWidget singleton, and every copy method, clone included,
 * returns copySelf. copySelf copies this object through a new ObjectCopier after a cast to
 * NotificationPreferences. initHook4 is final and empty, and NotificationPreferences.initWidgets
 * calls it after the base layout is set up.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.StateObject;

/**
 * Base class of the notification preferences page, linking it to its widget descriptor.
 */
public abstract class AbstractNotificationPreferences extends PreferencesPanel implements NotificationPreferencesNode
{

    protected
    AbstractNotificationPreferences()
    {
    }
    
    protected final void initHook4()
    {
    }
    
    public
    NotificationPreferences copySelf()
    {
        // The cast throws ClassCastException unless the runtime object is a
        // NotificationPreferences. A new copier is made for each call, so copies share no copier
        // state.
        return (NotificationPreferences) new ObjectCopier().copy((NotificationPreferences) this);
    }
    
    public
    NotificationPreferencesWidget getDescriptor()
    {
        // Returns the singleton, so every notification page and its copies share one descriptor.
        return NotificationPreferencesWidget.INSTANCE;
    }
    
    @Override
    public void
    checkInvariants() throws InvariantFailedException
    {
        // Adds no checks of its own beyond those of PreferencesPanel.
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

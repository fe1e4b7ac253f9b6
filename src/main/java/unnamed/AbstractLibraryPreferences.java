/*
 * Gives the library preferences page its framework plumbing. Every accessor getter returns the one
 * shared LibraryPreferencesWidget descriptor, and every copy method, clone included, returns the
 * result of copySelf. copySelf casts this object to the concrete LibraryPreferences and hands it
 * to a new ObjectCopier, so copying only works when the runtime object is a LibraryPreferences or
 * one of its subclasses. initHook2 is a final hook with an empty body.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.StateObject;

/**
 * Base class of the library preferences page, linking it to its widget descriptor.
 */
public abstract class AbstractLibraryPreferences extends PreferencesPanel implements LibraryPreferencesNode
{

    protected
    AbstractLibraryPreferences()
    {
    }
    
    protected final void initHook2()
    {
    }
    
    public
    LibraryPreferences copySelf()
    {
        // The cast throws ClassCastException if this page is any other subclass of
        // AbstractLibraryPreferences. A fresh ObjectCopier is made on each call, so no copier
        // state carries over from one copy to the next.
        return (LibraryPreferences) new ObjectCopier().copy((LibraryPreferences) this);
    }
    
    public
    LibraryPreferencesWidget getDescriptor()
    {
        // Returns the static singleton, so the original page and all of its copies share one
        // descriptor object.
        return LibraryPreferencesWidget.INSTANCE;
    }
    
    @Override
    public void
    checkInvariants() throws InvariantFailedException
    {
        // Adds no checks of its own and only passes through to the PreferencesPanel rules.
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
        // Does not call Object.clone, so Cloneable plays no part and CloneNotSupportedException
        // cannot arise here.
        return copySelf();
    }
    
}

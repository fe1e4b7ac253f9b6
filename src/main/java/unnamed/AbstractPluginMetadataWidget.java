/*
 * Shared base for plugin metadata widgets. Accessor getters such as getStateAccessor,
 * getSlotAccessor and getModelAccessor each return PluginMetadataLibrary.INSTANCE, so changing
 * what the widget reports about itself means changing that library, not these methods. The copy
 * methods (copyNode, copyComponent, copyModelObject, clone and the rest) each return copy(), a
 * ModelCopier duplicate. initBase is empty and final, and subclasses call it after
 * initLibraryWidget.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelCopier;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractPluginMetadataWidget
   extends LibraryWidget
   implements PluginMetadataWidgetBaseInterface
{
   protected AbstractPluginMetadataWidget()
   {
   }
   
   protected final void initBase()
   {
   }
   
   /**
    * Both casts require the runtime object to be a PluginMetadataWidget. Any other subclass throws
    * ClassCastException here.
    */
   public PluginMetadataWidget copy()
   {
      return (PluginMetadataWidget) new ModelCopier().copy((PluginMetadataWidget) this);
   }

   public PluginMetadataLibrary getLibrary()
   {
      return PluginMetadataLibrary.INSTANCE;
   }
   
   /**
    * Delegates unchanged, so validity rests entirely on the superclass rules.
    */
   @Override
   public void checkInvariants()
      throws InvariantFailedException
   {
      super.checkInvariants();
   }
   
   @Override
   public StateAccessor getStateAccessor()
   {
      return getLibrary();
   }
   
   @Override
   public ModelNode copyModelNode()
   {
      return copy();
   }
   
   @Override
   public LibraryWidgetDefinition getLibraryWidgetDefinition()
   {
      return getLibrary();
   }
   
   @Override
   public LibraryWidget copyLibraryWidget()
   {
      return copy();
   }
   
   @Override
   public WidgetDefinition getWidgetDefinition()
   {
      return getLibrary();
   }
   
   @Override
   public AbstractNode copyNode()
   {
      return copy();
   }
   
   @Override
   public SlotAccessor getSlotAccessor()
   {
      return getLibrary();
   }
   
   @Override
   public StateOwner copyStateOwner()
   {
      return copy();
   }
   
   @Override
   public AtomAccessor getAtomAccessor()
   {
      return getLibrary();
   }
   
   @Override
   public Component copyComponent()
   {
      return copy();
   }
   
   @Override
   public PresetAccessor getPresetAccessor()
   {
      return getLibrary();
   }
   
   @Override
   public NodeAccessor copyNodeAccessor()
   {
      return copy();
   }
   
   @Override
   public ModelObject copyModelObject()
   {
      return copy();
   }
   
   @Override
   public ModelAccessor getModelAccessor()
   {
      return getLibrary();
   }
   
   @Override
   public Object clone()
   {
      return copy();
   }

}

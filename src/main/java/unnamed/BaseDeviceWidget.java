/*
 * Abstract timed item that owns two Binding objects linking it to the primary and secondary
 * properties of the shared ModelState. Subclasses supply the bindings through the two factory
 * methods. onAttach always creates and attaches fresh bindings, while load creates only those
 * still null, so an item restored from a document has bindings even if it was never attached. The
 * node-accessor getters hand out these bindings, accessor-style getters return the ModelState
 * singleton, and object-returning getters return a Cloner copy.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class BaseDeviceWidget extends TimedItem implements Bindable
{

   protected BaseDeviceWidget()
   {
   }

   protected final void setupHook()
   {
   }

   @Override
   protected void onAttach()
   {
      super.onAttach();
      // Bindings are rebuilt on every attach, replacing any that load created earlier. Each is
      // attached to its ModelState property with this item passed as the second argument.
      primaryBinding = createPrimaryBinding();
      secondaryBinding = createSecondaryBinding();
      primaryBinding.attach( getModel().getPrimaryProperty(), this );
      secondaryBinding.attach( getModel().getSecondaryProperty(), this );
   }

   protected abstract Binding createPrimaryBinding();

   protected abstract Binding createSecondaryBinding();

   @Override
   public void load( DocumentReader stream ) throws InvalidDocumentException
   {
      // The superclass reads the stream first. The null checks below then create only the bindings
      // that onAttach has not already made, so a load after attach keeps the existing ones.
      super.load( stream );
      if ( primaryBinding == null )
      {
         primaryBinding = createPrimaryBinding();
         primaryBinding.attach( getModel().getPrimaryProperty(), this );
      }
      if ( secondaryBinding == null )
      {
         secondaryBinding = createSecondaryBinding();
         secondaryBinding.attach( getModel().getSecondaryProperty(), this );
      }
   }

   public Step copy()
   {
      // Because of the cast to Step, copying requires the runtime object to be a Step.
      return ( Step ) new Cloner().copyOf( ( Step ) this );
   }

   public ModelState getModel()
   {
      return ModelState.INSTANCE;
   }

   public Binding getPrimaryBinding()
   {
      return primaryBinding;
   }

   public Binding getSecondaryBinding()
   {
      return secondaryBinding;
   }

   @Override
   public StateAccessor getStateAccessor()
   {
      return getModel();
   }

   @Override
   public Copyable getSnapshot()
   {
      return copy();
   }

   @Override
   public SlotAccessor getSlotAccessor()
   {
      return getModel();
   }

   @Override
   public TimedItem getTimedItem()
   {
      return copy();
   }

   @Override
   public AtomAccessor getAtomAccessor()
   {
      return getModel();
   }

   @Override
   public SequenceItem getSequenceItem()
   {
      return copy();
   }

   @Override
   public ModelObject getModelObject()
   {
      return copy();
   }

   @Override
   public ModelAccessor getModelAccessor()
   {
      return getModel();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   @Override
   public NodeAccessor getSecondaryNodeAccessor()
   {
      // Returns null until onAttach or load has created the binding; the same holds for the
      // primary accessor below.
      return getSecondaryBinding();
   }

   @Override
   public NodeAccessor getPrimaryNodeAccessor()
   {
      return getPrimaryBinding();
   }

   /**
    * Both fields are null after construction, are set by onAttach or load, and can be read
    * directly by subclasses.
    */
   protected Binding primaryBinding;
   protected Binding secondaryBinding;
}

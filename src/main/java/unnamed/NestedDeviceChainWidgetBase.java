/*
 * Base for the nested device chain header widget that answers each typed view of itself.
 * Type-shaped accessors, asChainDescriptor among them, return the NestedDeviceChainHeaderType
 * singleton. Instance-shaped accessors, such as asChainDefinition, asDocument and asCell, return a
 * copy made by ObjectCopier. clone takes the same route instead of Object.clone.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class NestedDeviceChainWidgetBase
   extends DeviceChainWidgetBase
   implements DeviceChainWidgetApi
{
   protected NestedDeviceChainWidgetBase()
   {
   }


   protected final void initBase() {
   }

   public NestedDeviceChainWidget copyNestedDeviceChain()
   {
      // Casting this to NestedDeviceChainWidget requires that runtime class. The copier then
      // produces the object that each instance-shaped accessor returns.
      return (NestedDeviceChainWidget) new ObjectCopier().copy((NestedDeviceChainWidget) this);
   }

   public NestedDeviceChainHeaderType getHeaderWidgetType()
   {
      // Every widget of this base returns this same static object.
      return NestedDeviceChainHeaderType.instance;
   }

   @Override
   public void validate()
         throws InvariantFailedException
   {
      // Adds no invariants; validation is whatever the superclass checks.
      super.validate();
   }

   @Override
   public StateAccessor asRootType()
   {
      return getHeaderWidgetType();
   }

   @Override
   public ModelNode asPeer()
   {
      // Each call runs the copier again instead of caching an earlier copy.
      return copyNestedDeviceChain();
   }

   @Override
   public HeaderTypeBase asChainDescriptor()
   {
      return getHeaderWidgetType();
   }

   @Override
   public DeviceChainWidgetBase asChainDefinition()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public ChannelWidget asMixerType()
   {
      return getHeaderWidgetType();
   }

   @Override
   public DocumentRef asDocument()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public WidgetDefinition asSource()
   {
      return getHeaderWidgetType();
   }

   @Override
   public AbstractNode asCell()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public SlotAccessor asTarget()
   {
      return getHeaderWidgetType();
   }

   @Override
   public StateOwner asBuilder()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public AtomAccessor asSlot()
   {
      return getHeaderWidgetType();
   }

   @Override
   public Component asNode()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public PresetAccessor asFader()
   {
      return getHeaderWidgetType();
   }

   @Override
   public NodeAccessor asPanel()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public ModelObject asHost()
   {
      return copyNestedDeviceChain();
   }

   @Override
   public ModelAccessor asType()
   {
      return getHeaderWidgetType();
   }

   @Override
   public Object clone()
   {
      return copyNestedDeviceChain();
   }
}

/*
 * Base for the nested device chain inspector that answers each typed view of itself. Accessors for
 * a type-like view return the NestedDeviceChainInspectorType singleton. Accessors for a track,
 * widget, document, cell, builder, node, panel, host or peer view return a copy of this object
 * made by ObjectCopier. clone follows the same copy route instead of Object.clone.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class NestedDeviceChainInspectorBase
   extends MixerNestedDeviceChainTrack
   implements NestedDeviceChainInspectorBaseApi
{
   protected NestedDeviceChainInspectorBase()
   {
   }


   protected final void initInspectorBase() {
   }

   public NestedDeviceChainInspector copyInspector()
   {
      // The cast to NestedDeviceChainInspector means this works only when the runtime object is
      // that subclass; any other subclass raises ClassCastException before copying.
      return (NestedDeviceChainInspector) new ObjectCopier().copy((NestedDeviceChainInspector) this);
   }

   public NestedDeviceChainInspectorType getInspectorType()
   {
      // Returns the shared singleton, so all inspectors of this base report the same type object.
      return NestedDeviceChainInspectorType.instance;
   }

   @Override
   public void validate()
         throws InvariantFailedException
   {
      // Adds no checks of its own; invariant checking is left to the superclass.
      super.validate();
   }

   @Override
   public StateAccessor asRootType()
   {
      return getInspectorType();
   }

   @Override
   public ModelNode asPeer()
   {
      return copyInspector();
   }

   @Override
   public MixerNestedDeviceChainMixer asTrackType()
   {
      return getInspectorType();
   }

   @Override
   public MixerNestedDeviceChainTrack asTrack()
   {
      // Each call runs ObjectCopier again instead of caching an earlier copy.
      return copyInspector();
   }

   @Override
   public ThemeWidgetType asWidgetType()
   {
      return getInspectorType();
   }

   @Override
   public ThemeWidgetBase asWidget()
   {
      return copyInspector();
   }

   @Override
   public ChannelWidget asMixerType()
   {
      return getInspectorType();
   }

   @Override
   public DocumentRef asDocument()
   {
      return copyInspector();
   }

   @Override
   public WidgetDefinition asSource()
   {
      return getInspectorType();
   }

   @Override
   public AbstractNode asCell()
   {
      return copyInspector();
   }

   @Override
   public SlotAccessor asTarget()
   {
      return getInspectorType();
   }

   @Override
   public StateOwner asBuilder()
   {
      return copyInspector();
   }

   @Override
   public AtomAccessor asSlot()
   {
      return getInspectorType();
   }

   @Override
   public Component asNode()
   {
      return copyInspector();
   }

   @Override
   public PresetAccessor asFader()
   {
      return getInspectorType();
   }

   @Override
   public NodeAccessor asPanel()
   {
      return copyInspector();
   }

   @Override
   public ModelObject asHost()
   {
      return copyInspector();
   }

   @Override
   public ModelAccessor asType()
   {
      return getInspectorType();
   }

   @Override
   public Object clone()
   {
      return copyInspector();
   }
}

/*
 * Base for the mixer meters widget that answers each typed view of itself. Accessors for a
 * type-like view return the shared MixerMetersWidgetType singleton. Accessors for an instance-like
 * view return a copy of this object made by ObjectCopier. clone takes the same copy route.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class MixerMetersWidgetBase
   extends AbstractWidgetBase
   implements WidgetCapabilities
{
   protected MixerMetersWidgetBase()
   {
   }


   protected final void initWidget() {
   }

   public MixerMetersWidget copyMetersWidget()
   {
      // The cast to MixerMetersWidget means this works only when the runtime object is that
      // subclass; any other subclass throws ClassCastException before copying starts.
      return (MixerMetersWidget) new ObjectCopier().copy((MixerMetersWidget) this);
   }

   public MixerMetersWidgetType getMetersWidgetType()
   {
      // Returns the one static instance, so every widget of this base reports the same type
      // object.
      return MixerMetersWidgetType.instance;
   }

   @Override
   public void validate()
         throws InvariantFailedException
   {
      super.validate();
   }

   @Override
   public StateAccessor asRootType()
   {
      // Type-shaped accessors such as this one all delegate to getMetersWidgetType.
      return getMetersWidgetType();
   }

   @Override
   public ModelNode asPeer()
   {
      // Instance-shaped accessors such as this one all delegate to copyMetersWidget, so each call
      // runs the copier again instead of reusing a copy.
      return copyMetersWidget();
   }

   @Override
   public WidgetTypeBase asDescriptor()
   {
      return getMetersWidgetType();
   }

   @Override
   public AbstractWidgetBase asDefinition()
   {
      return copyMetersWidget();
   }

   @Override
   public OwnerRef asOwner()
   {
      return getMetersWidgetType();
   }

   @Override
   public ContentFrame asFrame()
   {
      return copyMetersWidget();
   }

   @Override
   public StyleSource asStyle()
   {
      return getMetersWidgetType();
   }

   @Override
   public Overlay asOverlay()
   {
      return copyMetersWidget();
   }

   @Override
   public SlotAccessor asTarget()
   {
      return getMetersWidgetType();
   }

   @Override
   public StateOwner asBuilder()
   {
      return copyMetersWidget();
   }

   @Override
   public AtomAccessor asSlot()
   {
      return getMetersWidgetType();
   }

   @Override
   public Component asNode()
   {
      return copyMetersWidget();
   }

   @Override
   public PresetAccessor asFader()
   {
      return getMetersWidgetType();
   }

   @Override
   public NodeAccessor asPanel()
   {
      return copyMetersWidget();
   }

   @Override
   public ModelObject asHost()
   {
      return copyMetersWidget();
   }

   @Override
   public ModelAccessor asType()
   {
      return getMetersWidgetType();
   }

   @Override
   public Object clone()
   {
      // Does not call Object.clone, so no Cloneable marker is needed; the result is an
      // ObjectCopier copy.
      return copyMetersWidget();
   }
}

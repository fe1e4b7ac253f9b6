/*
 * Ties the device metadata widget to the FloatDeviceMetadataWidgetType.INSTANCE descriptor and to
 * deep copying. Each type accessor up the hierarchy returns that descriptor. Each copy accessor,
 * clone included, returns the DeviceMetadataWidget that asDeviceWidget gets from Copier, so
 * callers receive a separate object.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectNode;

public abstract class DeviceMetadataWidgetBase extends MetadataWidget implements IDeviceMetadataWidgetBase {
   protected DeviceMetadataWidgetBase() {
   }

   /**
    * Empty hook that DeviceMetadataWidget.initialize calls after initMetadataWidget.
    */
   protected final void initWidgetBase() {
   }

   /**
    * Casting this to DeviceMetadataWidget throws ClassCastException for any other subclass, so
    * every copy path here needs the concrete class.
    */
   public DeviceMetadataWidget asDeviceWidget() {
      return (DeviceMetadataWidget)new Copier().copy((DeviceMetadataWidget)this);
   }

   /**
    * A shared singleton, so every instance reports the same descriptor object.
    */
   public FloatDeviceMetadataWidgetType getType() {
      return FloatDeviceMetadataWidgetType.INSTANCE;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   // Covariant type and copy accessors for each level of the hierarchy
   @Override
   public ObjectNodeType getObjectNodeType() {
      return getType();
   }

   @Override
   public ObjectNode copyObjectNode() {
      return asDeviceWidget();
   }

   @Override
   public MetadataWidgetType getMetadataWidgetType() {
      return getType();
   }

   @Override
   public MetadataWidget copyMetadataWidget() {
      return asDeviceWidget();
   }

   @Override
   public WidgetDefinition getWidgetDefinition() {
      return getType();
   }

   @Override
   public AbstractNode copyAbstractNode() {
      return asDeviceWidget();
   }

   @Override
   public ViewType getViewType() {
      return getType();
   }

   @Override
   public View copyView() {
      return asDeviceWidget();
   }

   @Override
   public ComponentType getComponentType() {
      return getType();
   }

   @Override
   public Component copyComponent() {
      return asDeviceWidget();
   }

   @Override
   public ElementType getElementType() {
      return getType();
   }

   @Override
   public Element copyElement() {
      return asDeviceWidget();
   }

   @Override
   public Atom copyAtom() {
      return asDeviceWidget();
   }

   @Override
   public AtomType getAtomType() {
      return getType();
   }

   @Override
   public Object clone() {
      return asDeviceWidget();
   }
}

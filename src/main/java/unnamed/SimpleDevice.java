/*
 * Routes every interface accessor to one of two methods. The type-like ones, such as getTrackRef,
 * getTypeInfo, getDeviceNode and getCursor, go to getDeviceType. The object-like ones, such as
 * getDeviceRef, getValueRef, getRefNode and clone, go to the abstract getDeviceObject.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceRef;
import com.drarovan.ramona.core.RefNode;

public abstract class SimpleDevice extends SimpleDeviceBase implements SimpleDeviceNode {
   protected SimpleDevice() {
   }

   protected final void initialize() {
   }

   public abstract DeviceObject getDeviceObject();

   /**
    * Always throws here, so every accessor routed to it throws unless a subclass overrides this
    * method.
    */
   public DeviceType getDeviceType() {
      throw new IllegalStateException();
   }

   @Override
   public TrackRef getTrackRef() {
      return this.getDeviceType();
   }

   @Override
   public DeviceRef getDeviceRef() {
      return this.getDeviceObject();
   }

   @Override
   public DeviceTypeInfo getDeviceTypeInfo() {
      return this.getDeviceType();
   }

   @Override
   public SimpleDeviceBase getSimpleDeviceBase() {
      return this.getDeviceObject();
   }

   @Override
   public DeviceObjectBase getDeviceObjectBase() {
      return this.getDeviceObject();
   }

   @Override
   public TypeInfo getTypeInfo() {
      return this.getDeviceType();
   }

   @Override
   public ObjectTypeInfo getObjectTypeInfo() {
      return this.getDeviceType();
   }

   @Override
   public ObjectInfo getObjectInfo() {
      return this.getDeviceObject();
   }

   @Override
   public ModelTypeInfo getModelTypeInfo() {
      return this.getDeviceType();
   }

   @Override
   public ModelObject getModelObject() {
      return this.getDeviceObject();
   }

   @Override
   public DeviceNodeInfo getDeviceNode() {
      return this.getDeviceType();
   }

   @Override
   public ValueHolder getValueRef() {
      return this.getDeviceObject();
   }

   @Override
   public RefNode getRefNode() {
      return this.getDeviceObject();
   }

   @Override
   public Cursor getCursor() {
      return this.getDeviceType();
   }

   @Override
   public Object clone() {
      return this.getDeviceObject();
   }
}

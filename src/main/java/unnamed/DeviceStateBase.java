/*
 * Answers every interface accessor with one of two values: the shared DeviceStateType.INSTANCE
 * from getDefaultValue for the type-like accessors, or the result of createDevice for the
 * object-like accessors and clone. createDevice casts this to DeviceState and passes it to
 * ObjectCopier.copy, so a subclass that is not a DeviceState fails there with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceRef;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.RefNode;

public abstract class DeviceStateBase extends StateBase implements DeviceStateNode {
   protected DeviceStateBase() {
   }

   protected final void initState() {
   }

   /**
    * Each call makes a new ObjectCopier, so no copier state carries over between calls.
    */
   public DeviceState createDevice() {
      return (DeviceState)(new ObjectCopier()).copy((DeviceState)this);
   }

   public DeviceStateType getDefaultValue() {
      return DeviceStateType.INSTANCE;
   }

   @Override
   public TrackRef getTrackRef() {
      return this.getDefaultValue();
   }

   @Override
   public DeviceRef getDeviceRef() {
      return this.createDevice();
   }

   @Override
   public StateTypeInfo getStateTypeInfo() {
      return this.getDefaultValue();
   }

   @Override
   public StateBase getStateBase() {
      return this.createDevice();
   }

   @Override
   public StateKind getStateKind() {
      return this.getDefaultValue();
   }

   @Override
   public StateObject getStateObject() {
      return this.createDevice();
   }

   @Override
   public ValueType getValueType() {
      return this.getDefaultValue();
   }

   @Override
   public StateValue getStateValue() {
      return this.createDevice();
   }

   @Override
   public RefNode getRefNode() {
      return this.createDevice();
   }

   @Override
   public Cursor getCursor() {
      return this.getDefaultValue();
   }

   @Override
   public Object clone() {
      return this.createDevice();
   }
}

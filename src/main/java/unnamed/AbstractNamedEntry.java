/*
 * Holds a mutable string name for a model object and tells per-instance listeners when it changes.
 * A name change runs setName, then applyName, which brackets the work in ChangeTracker begin and
 * end, then changeName, which checks that the object can be modified, records the change under the
 * kind's name property, stores the value, calls the onNameChanged hook and then fires any
 * listeners. Listener lists live in one static map keyed by the entry. The map loses an entry on
 * dispose or when its last listener is removed. Every copy variant delegates to copy(), and every
 * descriptor or kind accessor returns getKind().
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractNamedEntry extends ObjectState implements Nameable {
   // Listener lists are kept outside the instances and created on demand
   private static HashMap listenerMap;
   /**
    * Starts as an empty string rather than null, so getName returns a string even before a name is
    * assigned.
    */
   protected String name = "";

   protected AbstractNamedEntry() {
   }

   /**
    * Writes the field directly and skips change tracking, change recording, the hook and the
    * listeners; being final, subclasses cannot intercept it.
    */
   protected final void assignName(String value) {
      name = value;
   }

   @Override
   public void dispose() {
      assert DeviceRegistry.isCodeGenAvailable(!isDisposed());
      // The map entry is dropped before the base dispose so the static map no longer refers to the
      // disposed entry or its listeners.
      if (listenerMap != null) {
         listenerMap.remove(this);
      }

      super.dispose();
   }

   public NamedObject copy() {
      // The instance is cast to NamedObject, so a subclass that does not implement it fails here
      // with a ClassCastException.
      return (NamedObject) new com.drarovan.ramona.core.Copier().copy((NamedObject) this);
   }

   public NameKind getKind() {
      // Subclasses that override this also change the name property used by createRef and
      // recordChange, and what the descriptor accessors return.
      return NameKind.DEFAULT;
   }

   @Override
   public com.drarovan.ramona.core.ObjectRef createRef() {
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
      return new com.drarovan.ramona.core.ObjectRef(this, this.getKind().getNameProperty());
   }

   public String getName() {
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
      return name;
   }

   public final void setName(String value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());
      // Being final, every external rename goes through applyName, so subclass overrides of
      // applyName or changeName always take part.
      this.applyName(value);
   }

   protected void applyName(String value) {
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
      com.drarovan.ramona.core.ChangeTracker.begin(this);
      this.changeName(value);
      com.drarovan.ramona.core.ChangeTracker.end(this);
   }

   protected void changeName(String value) {
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
      com.drarovan.ramona.core.ChangeTracker.checkCanModify(this);
      assert DeviceRegistry.isCodeGenAvailable(value != null);
      // Setting the name it already has, for example "Kick" again, records nothing, calls no hook
      // and fires no event.
      if (!value.equals(name)) {
         // The change is recorded before the field is overwritten.
         recordChange(this.getKind().getNameProperty(), this, value);
         String oldValue = name;
         name = value;
         // The hook runs after the field holds the new name but before listeners are told, so
         // subclass updates are done by the time events fire.
         this.onNameChanged(oldValue);
         if (listenerMap != null) {
            ListenerList list = (ListenerList) listenerMap.get(this);
            if (list != null) {
               // Listeners receive a fresh reference, then the new value, then the old value.
               list.fireValueChanged(this.createRef(), value, oldValue);
            }
         }
      }
   }

   /**
    * Empty hook; an override receives the previous name while getName already returns the new one.
    */
   protected void onNameChanged(String oldName) {
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
   }

   public void addListener(ValueListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(listener != null);
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
      assert DeviceRegistry.isCodeGenAvailable(!this.isDisposed());
      if (listenerMap == null) {
         listenerMap = new HashMap();
      }

      ListenerList list = (ListenerList) listenerMap.get(this);
      if (list == null) {
         list = new ListenerList();
         listenerMap.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeListener(ValueListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(isAccessible());
      assert DeviceRegistry.isCodeGenAvailable(listenerMap != null);
      if (listenerMap != null) {
         ListenerList list = (ListenerList) listenerMap.get(this);
         if (list != null) {
            list.removeListener(listener);
            // Once the last listener is gone, the entry is removed so the map does not keep it.
            if (list.getListenerCount() == 0) {
               listenerMap.remove(this);
            }
         }
      }
   }

   @Override
   public StateAccessor getDescriptor() {
      return this.getKind();
   }

   /**
    * Every copy-style override below, including clone, returns copy(), so none of them uses
    * Object.clone or throws CloneNotSupportedException.
    */
   @Override
   public com.drarovan.ramona.core.Entity copyAsEntity() {
      return this.copy();
   }

   @Override
   public AbstractSurfaceSignal getDescriptorType() {
      return this.getKind();
   }

   @Override
   public ObjectState copyAsBase() {
      return this.copy();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject copyAsModelObject() {
      return this.copy();
   }

   @Override
   public ModelAccessor getEntryKind() {
      return this.getKind();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}

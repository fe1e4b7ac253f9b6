/*
 * Keeps three reference slots (part, device and preset) on a node and tells listeners when one
 * changes. Each setX asserts access and hands off to setXInternal. That method skips unchanged
 * values and stores the new one, taking ownership of it when the slot's atom in BindingScope is
 * STRONG. It then calls the onXSet hook with the old value, fires that slot's listeners and only
 * afterwards drops the old value's owner. Listener lists live in three static maps shared by every
 * instance and keyed by the node itself, and the scope and view accessors at the end return either
 * the BindingScope singleton or copy().
 */
package unnamed;

import com.drarovan.ramona.core.AtomLocation;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NodeCopier;
import unnamed.StateOwner;

import java.util.HashMap;

public abstract class AbstractDeviceSlots extends AbstractNode implements DeviceSlotsContract {

   /**
    * Shared by all instances, this maps each node to its ListenerList for the part slot. It stays
    * null until the first addPartListener call, so every reader checks it for null first.
    */
   private static HashMap partListeners;
   /**
    * Current part value, null when unset; setPartInternal is the only writer shown and keeps
    * ownership and listeners in step with it.
    */
   protected PartRef part;
   /**
    * Same lazily created per-node map as partListeners, for device listeners.
    */
   private static HashMap deviceListeners;
   protected DeviceRef device;
   /**
    * Same lazily created per-node map as partListeners, for preset listeners.
    */
   private static HashMap presetListeners;
   protected PresetRef preset;

   protected AbstractDeviceSlots() {
   }

   /**
    * Does nothing here; DeviceHeaderWidget.initialize calls it after initializeNode and before the
    * first header build.
    */
   protected final void initBase() {
   }

   @Override
   public void dispose() {
      assert Assertions.check(!this.isDisposed());

      // Drops this node's entries from the static maps. A static HashMap holds its keys strongly,
      // so without this a disposed node and its listeners would stay reachable.
      if (partListeners != null) {
         partListeners.remove(this);
      }

      if (deviceListeners != null) {
         deviceListeners.remove(this);
      }

      if (presetListeners != null) {
         presetListeners.remove(this);
      }

      super.dispose();
   }

   public DeviceHeaderWidget copy() {
      // The cast requires the runtime object to be a DeviceHeaderWidget, or it throws
      // ClassCastException; the view accessors at the end of the class all route through here.
      return (DeviceHeaderWidget) new NodeCopier().duplicate((DeviceHeaderWidget) this);
   }

   /**
    * Each scope accessor at the end of the class returns this same singleton, and every slot's
    * atom descriptor is looked up from it.
    */
   public BindingScope getScope() {
      return BindingScope.INSTANCE;
   }

   public PartRef getPart() {
      assert Assertions.check(this.canAccess());

      return this.part;
   }

   /**
    * Pairs this node with the part atom, the same kind of location setPartInternal passes to
    * listeners.
    */
   public AtomLocation getPartRef() {
      assert Assertions.check(this.canAccess());

      return new AtomLocation(this, this.getScope().getPartAtom());
   }

   public void setPart(PartRef newValue) {
      assert Assertions.check(this.canAccess());
      assert Assertions.check(newValue == null || newValue instanceof PartRef);
      assert Assertions.check(this.canAccess());

      this.setPartInternal(newValue);
   }

   protected void setPartInternal(PartRef newValue) {
      assert newValue == null || newValue instanceof PartRef;
      assert this.canAccess();

      // Ownership is taken and released only when the scope marks the part atom STRONG; for other
      // strengths the slot just holds the reference.
      boolean valueIsStrong = this.getScope().getPartAtom().getReferenceStrength()
            == ReferenceStrength.STRONG;

      // Returns early when both values are null or the current value equals the new one. For
      // example, null to null and A to an equal A return, while null to A and A to null proceed.
      // equals is called on the stored value, so a null stored value never reaches it.
      if ((this.part != null || newValue == null) && (this.part == null || this.part.equals(newValue))) {
          return;
      }

      PartRef oldValue = this.part;
      // The field is updated before the hook and listeners run, so getPart() inside them already
      // returns the new value.
      this.part = newValue;

      // The new value gets its owner and slot and is adopted as a child before anyone is notified.
      if (newValue != null && valueIsStrong) {
         newValue.setOwner(this.getScope().getPartAtom(), this);
         this.adoptChild((ModelObject) newValue);
      }

      // The hook receives the old value despite its parameter name; DeviceHeaderWidget overrides
      // it to rebuild the header.
      this.onPartSet(oldValue);
      if (partListeners != null) {
         ListenerList listenerList = (ListenerList) partListeners.get(this);
         if (listenerList != null) {
            // Listeners get the slot's location, then the new value, then the old one.
            listenerList.fireValueChanged(new AtomLocation(this, this.getScope().getPartAtom())
                  , newValue
                  , oldValue);
         }
      }

      // The old value is released last, so it is still owned while the hook and listeners inspect
      // it.
      if (oldValue != null && valueIsStrong) {
         oldValue.setOwner((ValueSink) null, (ModelObject) null);
      }
   }

   protected void onPartSet(PartRef newValue) {
      assert Assertions.check(this.canAccess());
   }

   public void addPartListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.canAccess());
      // dispose has already cleared this node's entries, so a listener added afterwards would
      // never be removed.
      assert Assertions.check(!this.isDisposed());

      // The map and this node's list are created on first use; a removal that empties the list
      // deletes the entry again.
      if (partListeners == null) {
         partListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList) partListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         partListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removePartListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.canAccess());
      // This assertion flags a removal when no listener was ever added; with assertions off, the
      // null check below makes that a no-op.
      assert Assertions.check(partListeners != null);

      if (partListeners != null) {
         ListenerList listenerList = (ListenerList) partListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(listener);
            // Removing the emptied entry keeps the static map from holding a node that has no
            // listeners.
            if (listenerList.getListenerCount() == 0) {
               partListeners.remove(this);
            }
         }
      }
   }

   public DeviceRef getDevice() {
      assert Assertions.check(this.canAccess());

      return this.device;
   }

   public AtomLocation getDeviceRef() {
      assert Assertions.check(this.canAccess());

      return new AtomLocation(this, this.getScope().getDeviceAtom());
   }

   public void setDevice(DeviceRef newValue) {
      assert Assertions.check(this.canAccess());
      assert Assertions.check(newValue == null || newValue instanceof DeviceRef);
      assert Assertions.check(this.canAccess());

      this.setDeviceInternal(newValue);
   }

   protected void setDeviceInternal(DeviceRef newValue) {
      assert newValue == null || newValue instanceof DeviceRef;
      assert this.canAccess();

      boolean valueIsStrong = this.getScope().getDeviceAtom().getReferenceStrength()
            == ReferenceStrength.STRONG;

      // Same change test, ownership and notification order as setPartInternal, applied to the
      // device slot.
      if ((this.device != null || newValue == null) && (this.device == null || this.device.equals(newValue))) {
          return;
      }

      DeviceRef oldValue = this.device;
      this.device = newValue;

      if (newValue != null && valueIsStrong) {
         newValue.setOwner(this.getScope().getDeviceAtom(), this);
         this.adoptChild((ModelObject) newValue);
      }

      this.onDeviceSet(oldValue);
      if (deviceListeners != null) {
         ListenerList listenerList = (ListenerList) deviceListeners.get(this);
         if (listenerList != null) {
            listenerList.fireValueChanged(new AtomLocation(this, this.getScope().getDeviceAtom())
                  , newValue
                  , oldValue);
         }
      }

      if (oldValue != null && valueIsStrong) {
         oldValue.setOwner((ValueSink) null, (ModelObject) null);
      }
   }

   protected void onDeviceSet(DeviceRef newValue) {
      assert Assertions.check(this.canAccess());
   }

   public void addDeviceListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.canAccess());
      assert Assertions.check(!this.isDisposed());

      if (deviceListeners == null) {
         deviceListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList) deviceListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         deviceListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeDeviceListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.canAccess());
      assert Assertions.check(deviceListeners != null);

      if (deviceListeners != null) {
         ListenerList listenerList = (ListenerList) deviceListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               deviceListeners.remove(this);
            }
         }
      }
   }

   public PresetRef getPreset() {
      assert Assertions.check(this.canAccess());

      return this.preset;
   }

   public AtomLocation getPresetRef() {
      assert Assertions.check(this.canAccess());

      return new AtomLocation(this, this.getScope().getPresetAtom());
   }

   public void setPreset(PresetRef newValue) {
      assert Assertions.check(this.canAccess());
      assert Assertions.check(newValue == null || newValue instanceof PresetRef);
      assert Assertions.check(this.canAccess());

      this.setPresetInternal(newValue);
   }

   protected void setPresetInternal(PresetRef newValue) {
      assert newValue == null || newValue instanceof PresetRef;
      assert this.canAccess();

      boolean valueIsStrong = this.getScope().getPresetAtom().getReferenceStrength() == ReferenceStrength.STRONG;

      // Same change test, ownership and notification order as setPartInternal, applied to the
      // preset slot.
      if ((this.preset != null || newValue == null) && (this.preset == null || this.preset.equals(newValue))) {
          return;
      }

      PresetRef oldValue = this.preset;
      this.preset = newValue;

      if (newValue != null && valueIsStrong) {
         newValue.setOwner(this.getScope().getPresetAtom(), this);
         this.adoptChild((ModelObject) newValue);
      }

      this.onPresetSet(oldValue);
      if (presetListeners != null) {
         ListenerList listenerList = (ListenerList) presetListeners.get(this);
         if (listenerList != null) {
            listenerList.fireValueChanged(new AtomLocation(this, this.getScope().getPresetAtom())
                  , newValue
                  , oldValue);
         }
      }

      if (oldValue != null && valueIsStrong) {
         oldValue.setOwner((ValueSink) null, (ModelObject) null);
      }
   }

   protected void onPresetSet(PresetRef newValue) {
      assert Assertions.check(this.canAccess());
   }

   public void addPresetListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.canAccess());
      assert Assertions.check(!this.isDisposed());

      if (presetListeners == null) {
         presetListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList) presetListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         presetListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removePresetListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.canAccess());
      assert Assertions.check(presetListeners != null);

      if (presetListeners != null) {
         ListenerList listenerList = (ListenerList) presetListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               presetListeners.remove(this);
            }
         }
      }
   }

   /**
    * Adds no checks of its own, so the slot fields are not validated beyond the superclass.
    */
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public StateAccessor getStateNode() {
      return this.getScope();
   }

   /**
    * Each view accessor like this returns copy()'s result rather than this node, so every call
    * goes through NodeCopier.duplicate.
    */
   @Override
   public StateOwner getStateOwner() {
      return this.copy();
   }

   @Override
   public WidgetDefinition getTypeScope() {
      return this.getScope();
   }

   @Override
   public AbstractNode getNodeView() {
      return this.copy();
   }

   @Override
   public SlotAccessor getSlotScope() {
      return this.getScope();
   }

   @Override
   public SlotOwner getOwnerView() {
      return this.copy();
   }

   @Override
   public AtomAccessor getAtomScope() {
      return this.getScope();
   }

   @Override
   public Component getUiView() {
      return this.copy();
   }

   @Override
   public PresetAccessor getPresetScope() {
      return this.getScope();
   }

   @Override
   public NodeAccessor getNodeOwner() {
      return this.copy();
   }

   @Override
   public ModelObject getModelObject() {
      return this.copy();
   }

   @Override
   public ModelAccessor getModelScope() {
      return this.getScope();
   }

   /**
    * Goes through copy() instead of super.clone().
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}

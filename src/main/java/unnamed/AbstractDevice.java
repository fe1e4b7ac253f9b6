/*
 * Implements a device node that keeps an ordered child list of Device objects, an enabled flag and
 * a user-editable custom name, and reports changes to each. Every mutation follows the same order:
 * record the change through the inherited record call, update the field, run an onXChanged hook
 * where one exists, then notify listeners held in one of three static maps keyed by the instance.
 * Each reference and record takes its field descriptor from getDescriptor, whose base version
 * throws IllegalStateException, so those paths work only in a subclass that overrides it. Each
 * listener map is created on first registration and loses this instance's entry on dispose.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DeviceNode;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.BooleanReference;
import com.drarovan.ramona.core.ListReference;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Prototype;
import com.drarovan.ramona.core.StringReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractDevice extends ModelObject implements DeviceNode {
   /**
    * Set, together with description, only through initNames; both start as empty strings.
    */
   protected String name = "";
   protected String description = "";
   /**
    * Stays null until the first insertDevice and is set back to null by removeAllDevices, so every
    * reader treats null as an empty list.
    */
   protected List devices;
   /**
    * Starts true and is changed only through applyEnabled, which ignores a value equal to the
    * current one.
    */
   protected boolean enabled = true;
   /**
    * Kept non-null: it starts empty and applyCustomName asserts that its argument is non-null.
    */
   protected String customName = "";
   // Listener maps are shared by all instances and keyed by the owning object
   private static HashMap modulationListeners = null;
   /**
    * Maps each instance to the ValueListeners told about changes to enabled.
    */
   private static HashMap valueListeners = null;
   /**
    * Maps each instance to the ValueListeners told about changes to customName.
    */
   private static HashMap nameListeners = null;

   protected AbstractDevice() {
   }

   protected final void initNames(String name, String description) {
      this.name = name;
      this.description = description;
   }

   @Override
   public void dispose() {
      // Drops this instance's entry from each shared map before the inherited disposal, so the
      // static maps stop referencing it; a map that was never created is skipped.
      assert DeviceRegistry.isCodeGenAvailable(!this.isDisposed());

      if (modulationListeners != null) {
         modulationListeners.remove(this);
      }

      if (valueListeners != null) {
         valueListeners.remove(this);
      }

      if (nameListeners != null) {
         nameListeners.remove(this);
      }

      super.dispose();
   }

   public abstract DeviceTemplate getTemplate();

   public DeviceDescriptor getDescriptor() {
      throw new IllegalStateException();
   }

   @Override
   public String getName() {
      return this.name;
   }

   public String getDescription() {
      return this.description;
   }

   public List getDevices() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Returns a read-only view of the current list, or the shared empty list while none exists.
      // Because removeAllDevices replaces the list with null instead of clearing it, a view taken
      // earlier keeps showing the old devices.
      return this.devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.devices);
   }

   public ListReference getAddress() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Builds a new ListReference to the devices field on every call; modulation listeners are
      // added and removed under this address.
      return new ListReference(this, this.getDescriptor().devicesField());
   }

   public int getDeviceCount() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      return this.devices == null ? 0 : this.devices.size();
   }

   public Device getDevice(int index) {
      // There is no null check on devices: the assertions rely on getDeviceCount returning 0 for a
      // null list, so an empty node has no valid index.
      assert DeviceRegistry.isCodeGenAvailable(index >= 0);
      assert DeviceRegistry.isCodeGenAvailable(index < this.getDeviceCount());
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      return (Device)this.devices.get(index);
   }

   public int indexOfDevice(InstrumentDevice device) {
      assert DeviceRegistry.isCodeGenAvailable(device != null);
      assert DeviceRegistry.isCodeGenAvailable(device instanceof Device);
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Returns -1 both when the list was never created and when the device is not in it.
      return this.devices == null ? -1 : this.devices.indexOf(device);
   }

   public void insertDeviceChecked(Device device, int index) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Non-final step between addDevice and insertDevice, so a subclass can intercept every
      // append.
      this.insertDevice(device, index);
   }

   public final void addDevice(Device device) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Appends by inserting at the current count, e.g. with 3 devices the new one goes to index
      // 3.
      this.insertDeviceChecked(device, this.getDeviceCount());
   }

   public void removeDevice(Device device) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // An absent device gives index -1, which the assertions in removeDeviceAt reject.
      int index = this.devices == null ? -1 : this.devices.indexOf(device);
      this.removeDeviceAt(device, index);
   }

   public void insertDevice(Device device, int index) {
      // A null device throws IllegalArgumentException even with assertions off; the other
      // preconditions (no duplicate, index from 0 to the count inclusive) are assertions only.
      if (device == null) {
         throw new IllegalArgumentException();
      } else {
         assert DeviceRegistry.isCodeGenAvailable(this.devices == null || !this.devices.contains(device));
         assert DeviceRegistry.isCodeGenAvailable(index >= 0 && index <= this.getDeviceCount());
         assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

         if (this.devices == null) {
            this.devices = new ArrayList();
         }

         // Records first, then adds, then notifies, so listeners already see the device at index;
         // the event reports one inserted element.
         recordInsert(this.getDescriptor().devicesField(), this, device, index);
         this.devices.add(index, device);
         if (modulationListeners != null) {
            ListListeners listenerList = (ListListeners)modulationListeners.get(this);
            if (listenerList != null) {
               listenerList.fireInserted(new ListReference(this, this.getDescriptor().devicesField()), index, 1);
            }
         }
      }
   }

   protected void removeDeviceAt(Device device, int index) {
      // The caller supplies both the device and its index, and the assertions check that they
      // match the current list.
      assert DeviceRegistry.isCodeGenAvailable(device != null);

      assert DeviceRegistry.isCodeGenAvailable(this.devices != null);

      assert DeviceRegistry.isCodeGenAvailable(this.devices.contains(device));

      assert DeviceRegistry.isCodeGenAvailable(index >= 0 && index < this.devices.size());

      assert DeviceRegistry.isCodeGenAvailable((this.devices.get(index)).equals(device));

      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Records and notifies before the element is taken out, so during fireRemoved the device is
      // still at index; moving the removal earlier would let listeners see the shortened list.
      recordRemove(this.getDescriptor().devicesField(), this, device, index, false);
      if (modulationListeners != null) {
         ListListeners listenerList = (ListListeners)modulationListeners.get(this);
         if (listenerList != null) {
            listenerList.fireRemoved(new ListReference(this, this.getDescriptor().devicesField()), index, 1);
         }
      }

      this.devices.remove(index);
   }

   protected void removeAllDevices() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // A null or empty list does nothing: no clear is recorded and no event fires.
      if (this.devices != null && !this.devices.isEmpty()) {
         recordClear(this.getDescriptor().devicesField(), this);
         if (modulationListeners != null) {
            ListListeners listenerList = (ListListeners)modulationListeners.get(this);
            if (listenerList != null) {
               // One removal event covers the whole range while the list is still intact, e.g. 4
               // devices fire removed from 0 with count 4; the list is then dropped to null rather
               // than cleared.
               listenerList.fireRemoved(new ListReference(this, this.getDescriptor().devicesField()), 0, this.devices.size());
            }
         }

         this.devices = null;
      }
   }

   public void addModulationListener(ListListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(listener != null);

      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(!this.isDisposed());

      if (modulationListeners == null) {
         modulationListeners = new HashMap();
      }

      // The per-instance ListListeners is created on first use, and each listener is stored under
      // the current getAddress() reference.
      ListListeners listenerList = (ListListeners)modulationListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListListeners();
         modulationListeners.put(this, listenerList);
      }

      listenerList.add(this.getAddress(), listener);
   }

   public void removeModulationListener(ListListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(listener != null);

      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(modulationListeners != null);

      if (modulationListeners != null) {
         ListListeners listenerList = (ListListeners)modulationListeners.get(this);
         if (listenerList != null) {
            listenerList.remove(this.getAddress(), listener);
            // When the last listener goes, the instance's entry leaves the map, so the static map
            // keeps no empty lists.
            if (listenerList.isEmpty()) {
               modulationListeners.remove(this);
            }
         }
      }

   }

   @Override
   public BooleanReference getDevicesParameter() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Returns a new BooleanReference to the enabled field, which applyEnabled passes to value
      // listeners.
      return new BooleanReference(this, this.getDescriptor().enabledField());
   }

   @Override
   public boolean isEnabled() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      return this.enabled;
   }

   protected void setEnabled(boolean value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // setEnabled and setEnabledInternal only forward, so each layer can be overridden while
      // applyEnabled keeps the recording and notification.
      this.setEnabledInternal(value);
   }

   protected void setEnabledInternal(boolean value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      this.applyEnabled(value);
   }

   protected void applyEnabled(boolean value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Setting the current value again does nothing: no record, no hook call, no event.
      if (value != this.enabled) {
         recordBooleanChange(this.getDescriptor().enabledField(), this, value);
         boolean oldValue = this.enabled;
         this.enabled = value;
         // The hook runs after the field holds the new value and before listeners are told, and
         // receives the previous value.
         this.onEnabledChanged(oldValue);
         if (valueListeners != null) {
            ValueListeners listenerList = (ValueListeners)valueListeners.get(this);
            if (listenerList != null) {
               // Listeners receive the new value first, then the old one.
               listenerList.fireValueChanged(this.getDevicesParameter(), value, oldValue);
            }
         }

      }
   }

   /**
    * Empty hook for subclasses; the base class needs no reaction.
    */
   protected void onEnabledChanged(boolean oldValue) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

   }

   public void addValueListener(ValueListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(listener != null);

      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(!this.isDisposed());

      // Follows the same pattern as addModulationListener: the map and the per-instance entry are
      // created when first needed, but listeners are added without an address.
      if (valueListeners == null) {
         valueListeners = new HashMap();
      }

      ValueListeners listenerList = (ValueListeners)valueListeners.get(this);
      if (listenerList == null) {
         listenerList = new ValueListeners();
         valueListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeValueListener(ValueListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(valueListeners != null);

      // The assertion expects an earlier registration, but with assertions off a missing map or
      // entry is simply ignored; an emptied entry is removed from the map.
      if (valueListeners != null) {
         ValueListeners listenerList = (ValueListeners)valueListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(listener);
            if (listenerList.getListenerCount() == 0) {
               valueListeners.remove(this);
            }
         }
      }

   }

   public StringReference getNameParameter() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      // Returns a new StringReference to the customName field, which applyCustomName passes to
      // name listeners.
      return new StringReference(this, this.getDescriptor().customNameField());
   }

   public String getCustomName() {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      return this.customName;
   }

   /**
    * Final, so the public setter always reaches setCustomNameInternal, which subclasses may
    * override.
    */
   public final void setCustomName(String value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      this.setCustomNameInternal(value);
   }

   protected void setCustomNameInternal(String value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      this.applyCustomName(value);
   }

   protected void applyCustomName(String value) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(value != null);

      // Compares with equals, so an equal string adds no record and no event; with assertions off
      // a null value throws NullPointerException here.
      if (!value.equals(this.customName)) {
         recordStringChange(this.getDescriptor().customNameField(), this, value);
         String oldValue = this.customName;
         this.customName = value;
         // As with enabled, the hook sees the field already updated and gets the old name as its
         // argument.
         this.onCustomNameChanged(oldValue);
         if (nameListeners != null) {
            ValueListeners listenerList = (ValueListeners)nameListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getNameParameter(), value, oldValue);
            }
         }

      }
   }

   protected void onCustomNameChanged(String oldValue) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

   }

   public void addNameListener(ValueListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(listener != null);

      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(!this.isDisposed());

      // Creates the map and the per-instance entry when first needed, as the other add methods do.
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }

      ValueListeners listenerList = (ValueListeners)nameListeners.get(this);
      if (listenerList == null) {
         listenerList = new ValueListeners();
         nameListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeNameListener(ValueListener listener) {
      assert DeviceRegistry.isCodeGenAvailable(this.isAccessible());

      assert DeviceRegistry.isCodeGenAvailable(nameListeners != null);

      if (nameListeners != null) {
         ValueListeners listenerList = (ValueListeners)nameListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(listener);
            // Mirrors removeValueListener for the name map, dropping the entry once its count
            // reaches 0.
            if (listenerList.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }

   }

   @Override
   public ModelObject getCopy() {
      // getCopy, getPrototype and clone all return getTemplate(), and the two accessor getters
      // return getDescriptor(), so all five depend on subclass overrides.
      return this.getTemplate();
   }

   @Override
   public StateAccessor getStateAccessor() {
      return this.getDescriptor();
   }

   @Override
   public Prototype getPrototype() {
      return this.getTemplate();
   }

   @Override
   public ModelAccessor getModelAccessor() {
      return this.getDescriptor();
   }

   @Override
   public Object clone() {
      return this.getTemplate();
   }
}

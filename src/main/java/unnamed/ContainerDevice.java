/*
 * Keeps an ordered, lazily created list of ChildDevice children and an active flag, and reports
 * changes to listeners and observers that are held per device in static maps keyed by the
 * instance. Children enter through insertChild and leave through removeChildAt or
 * removeAllChildren; each of these calls a static pre-change hook, updates the list and the
 * child's parent link, and notifies observers. The flag changes through setActive, then
 * setActiveImpl, then applyActive. Many paths need getContext, which throws in this class, so they
 * only work where a subclass overrides it along with getCoreDevice.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceRef;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.RefNode;
import com.drarovan.ramona.core.ValueRef;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ContainerDevice extends ContainerNodeBase implements ContainerNode {
   // Listener and observer lists are shared per class, keyed by instance and created on first use.
   private static HashMap listeners;
   /**
    * Starts false and in this class is written only by applyActive.
    */
   protected boolean active = false;
   private static HashMap observers;
   /**
    * Null until the first insertChild and reset to null by removeAllChildren, so every reader here
    * treats null as an empty list.
    */
   protected List children;
   /**
    * True when assertions are off for this class; every assertion guard tests it first, so the
    * DeviceRegistry checks only run with assertions enabled.
    */
   static final boolean assertionsDisabled = !ContainerDevice.class.desiredAssertionStatus();

   protected ContainerDevice() {
   }

   protected final void init() {
   }

   @Override
   public void dispose() {
      // Refuses read-only devices, then drops this device's listener and observer entries so the
      // static maps stop referencing it before the superclass disposes it.
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(!this.isReadOnly())) {
         throw new AssertionError();
      } else {
         if (listeners != null) {
            listeners.remove(this);
         }

         if (observers != null) {
            observers.remove(this);
         }

         super.dispose();
      }
   }

   public abstract CoreDevice getCoreDevice();

   /**
    * Always throws in this class; getValueRef, applyActive, getSelfRef, insertChild,
    * removeChildAt, removeAllChildren and addObserver can all reach it, so they work only where a
    * subclass overrides it.
    */
   public ContainerDeviceContext getContext() {
      throw new IllegalStateException();
   }

   /**
    * Calls super.getParentNode because this class's own getParentNode returns getDeviceNode, and
    * calling that would recurse without end; a parent that is not a DeviceNode throws
    * ClassCastException.
    */
   public DeviceNode getDeviceNode() {
      return (DeviceNode)super.getParentNode();
   }

   public ValueRef getValueRef() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         // Pairs this device with the context's active field; applyActive sends this reference to
         // listeners with each change.
         return new ValueRef(this, this.getContext().getActiveField());
      }
   }

   public boolean isActive() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         return this.active;
      }
   }

   /**
    * Final entry point, so behavior changes come from overriding setActiveImpl or applyActive
    * instead.
    */
   public final void setActive(boolean newActive) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         this.setActiveImpl(newActive);
      }
   }

   protected void setActiveImpl(boolean newActive) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         this.applyActive(newActive);
      }
   }

   /**
    * Changes the flag only when the value differs; setting the current value fires no hook and no
    * listener.
    */
   protected void applyActive(boolean newActive) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else if (newActive != this.active) {
         // The static hook runs before the write, so it still sees the old value in the field.
         // Example: with active false, applyActive(true) calls the hook, stores true, calls
         // validateActive(false), then fires fireValueChanged(ref, true, false).
         beforeValueChange(this.getContext().getActiveField(), this, newActive);
         boolean oldActive = this.active;
         this.active = newActive;
         this.validateActive(oldActive);
         // No notification is built when neither the map nor a list for this device exists.
         if (listeners != null) {
            ListenerList listenerList = (ListenerList)listeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getValueRef(), newActive, oldActive);
            }
         }
      }
   }

   /**
    * Called after the field is written, with the previous value; here it does nothing beyond the
    * validity guard.
    */
   protected void validateActive(boolean oldActive) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      }
   }

   /**
    * Requires a non-null listener and a valid, writable device; the shared map and this device's
    * list are created on first use.
    */
   public void addListener(ValueListener listener) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(!this.isReadOnly())) {
         throw new AssertionError();
      } else {
         if (listeners == null) {
            listeners = new HashMap();
         }

         ListenerList listenerList = (ListenerList)listeners.get(this);
         if (listenerList == null) {
            listenerList = new ListenerList();
            listeners.put(this, listenerList);
         }

         listenerList.addListener(listener);
      }
   }

   public void removeListener(ValueListener listener) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(listeners != null)) {
         throw new AssertionError();
      } else {
         if (listeners != null) {
            ListenerList listenerList = (ListenerList)listeners.get(this);
            if (listenerList != null) {
               listenerList.removeListener(listener);
               // Drops the device's entry once its last listener is gone, so the map holds no
               // empty lists and no reference to this device.
               if (listenerList.getListenerCount() == 0) {
                  listeners.remove(this);
               }
            }
         }

      }
   }

   public List getChildren() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         // Returns a read-only view, or the shared empty list when there is no list; because
         // removeAllChildren swaps in null rather than emptying the list, a view taken before a
         // clear keeps showing the old children.
         return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
      }
   }

   public ListRef getSelfRef() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         return new ListRef(this, this.getContext().getChildrenField());
      }
   }

   public int getChildCount() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         return this.children == null ? 0 : this.children.size();
      }
   }

   /**
    * The index must lie between 0 and getChildCount() minus one; the guards check this only with
    * assertions on.
    */
   public ChildDevice getChild(int index) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(index >= 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(index < this.getChildCount())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         return (ChildDevice)this.children.get(index);
      }
   }

   public int indexOfChild(ChildNode child) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(child != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(child instanceof ChildDevice)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         // Returns -1 when there is no list or the child is absent; the lookup uses equals through
         // List.indexOf.
         return this.children == null ? -1 : this.children.indexOf(child);
      }
   }

   /**
    * Delegates to insertChild; appendChild goes through this method, so an override here also
    * changes appending.
    */
   public void addChild(ChildDevice child, int index) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         this.insertChild(child, index);
      }
   }

   public final void appendChild(ChildDevice child) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         // Appending means inserting at the current count, for example index 2 when there are two
         // children.
         this.addChild(child, this.getChildCount());
      }
   }

   public void clear() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         this.removeAllChildren();
      }
   }

   public void removeChild(ChildDevice child, boolean discard) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         // Finds the index with equals through indexOf and hands off to removeChildAt, which
         // asserts the child is present.
         this.removeChildAt(child, this.children.indexOf(child), discard);
      }
   }

   /**
    * Preconditions: the child is not null, not already in the list and has no parent, and the
    * index lies between 0 and getChildCount() inclusive.
    */
   public void insertChild(ChildDevice child, int index) {
      // Unlike the other checks, a null child is rejected even with assertions off.
      if (child == null) {
         throw new IllegalArgumentException();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.children == null || !this.children.contains(child))) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(child.getParent() == null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(index >= 0 && index <= this.getChildCount())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         if (this.children == null) {
            this.children = new ArrayList();
         }

         // Order matters: the hook sees the list before the insert, then the child joins the list,
         // gets this device as parent, onChildAdded runs, and observers are told last so they find
         // the child already at its index. Example: with children a and b, insertChild(c, 1) gives
         // a, c, b and fires fireInserted(ref, 1, 1).
         beforeChildInsert(this.getContext().getChildrenField(), this, child, index);
         this.children.add(index, child);
         child.setParent(this.getContext().getChildrenField(), this);
         this.onChildAdded(child);
         if (observers != null) {
            ObserverList observerList = (ObserverList)observers.get(this);
            if (observerList != null) {
               observerList.fireInserted(new ListRef(this, this.getContext().getChildrenField()), index, 1);
            }
         }

      }
   }

   /**
    * Preconditions: the child sits at exactly this index and has this device as parent; discard is
    * only passed on to the static hook.
    */
   protected void removeChildAt(ChildDevice child, int index, boolean discard) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(child != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.children != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.children.contains(child))) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(child.getParent() == this)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(index >= 0 && index < this.children.size())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(((ChildDevice)this.children.get(index)).equals(child))) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         beforeChildRemove(this.getContext().getChildrenField(), this, child, index, discard);
         // Observers are told before the removal, the reverse of insertChild, so they can still
         // read the child at its index; the list entry and the parent link are cleared only
         // afterwards.
         if (observers != null) {
            ObserverList observerList = (ObserverList)observers.get(this);
            if (observerList != null) {
               observerList.fireRemoved(new ListRef(this, this.getContext().getChildrenField()), index, 1);
            }
         }

         this.children.remove(index);
         child.setParent((ChildListField)null, (RefNode)null);
      }
   }

   protected void removeAllChildren() {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         // Does nothing on an absent or empty list, so no hook and no notification fire then.
         if (this.children != null && !this.children.isEmpty()) {
            beforeChildrenClear(this.getContext().getChildrenField(), this);
            // One removal event covers the whole range before any child is detached; for three
            // children it is fireRemoved(ref, 0, 3).
            if (observers != null) {
               ObserverList observerList = (ObserverList)observers.get(this);
               if (observerList != null) {
                  observerList.fireRemoved(new ListRef(this, this.getContext().getChildrenField()), 0, this.children.size());
               }
            }

            // Each child's parent link is cleared; the list itself is then dropped rather than
            // emptied.
            Iterator iterator = this.children.iterator();

            while(iterator.hasNext()) {
               ChildDevice child = (ChildDevice)iterator.next();
               child.setParent((ChildListField)null, (RefNode)null);
            }

            // After this getChildCount returns 0 and the next insertChild creates a fresh list.
            this.children = null;
         }

      }
   }

   /**
    * Uses the same lazy creation as addListener; the observer is registered together with the
    * reference to this device's children field.
    */
   public void addObserver(ListObserver observer) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(observer != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(!this.isReadOnly())) {
         throw new AssertionError();
      } else {
         if (observers == null) {
            observers = new HashMap();
         }

         ObserverList observerList = (ObserverList)observers.get(this);
         if (observerList == null) {
            observerList = new ObserverList();
            observers.put(this, observerList);
         }

         observerList.addObserver(this.getSelfRef(), observer);
      }
   }

   public void removeObserver(ListObserver observer) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(observer != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(observers != null)) {
         throw new AssertionError();
      } else {
         if (observers != null) {
            ObserverList observerList = (ObserverList)observers.get(this);
            if (observerList != null) {
               observerList.removeObserver(this.getSelfRef(), observer);
               // The entry is removed once no observer remains, as with listeners.
               if (observerList.isEmpty()) {
                  observers.remove(this);
               }
            }
         }

      }
   }

   public abstract boolean isSelectable();

   public abstract boolean isCollapsible();

   /**
    * Only checks validity and forwards to the subclass hook; the children list is not touched and
    * observers are not notified here.
    */
   public final void fireRangeInserted(int start, int count) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         this.onRangeInserted(start, count);
      }
   }

   protected abstract void onRangeInserted(int start, int count);

   /**
    * Same forwarding as fireRangeInserted, with the removal hook.
    */
   public final void fireRangeRemoved(int start, int count) {
      if (!assertionsDisabled && !DeviceRegistry.isCodeGenAvailable(this.isValid())) {
         throw new AssertionError();
      } else {
         this.onRangeRemoved(start, count);
      }
   }

   protected abstract void onRangeRemoved(int start, int count);

   /**
    * These overrides route every interface accessor to getContext or getCoreDevice, so supplying
    * those two in a subclass fixes all of them.
    */
   @Override
   public TrackRef getTrackRef() {
      return this.getContext();
   }

   @Override
   public DeviceRef getDeviceRef() {
      return this.getCoreDevice();
   }

   @Override
   public ParentNode getParentNode() {
      return this.getDeviceNode();
   }

   @Override
   public ContextRef getContextRef() {
      return this.getContext();
   }

   @Override
   public ContainerNodeBase getCoreRef() {
      return this.getCoreDevice();
   }

   @Override
   public RefNode getRefNode() {
      return this.getCoreDevice();
   }

   @Override
   public Cursor getCursor() {
      return this.getContext();
   }

   /**
    * Returns the core device rather than a copy of this object.
    */
   @Override
   public Object clone() {
      return this.getCoreDevice();
   }
}

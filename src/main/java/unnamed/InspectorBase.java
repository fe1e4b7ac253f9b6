/*
 * Holds an inspector's current selection and item and tells registered listeners when either one
 * changes. setSelection and setItem go through updateSelection and updateItem. These act only when
 * the new value differs by equals. They then run the onSelectionChanged or onItemChanged hook for
 * subclasses and fire the listeners with the new and old values. Listener lists live in two static
 * maps that every inspector shares, keyed by the inspector instance; each map is created lazily,
 * and an entry is dropped when its list empties or the inspector is disposed. The many copy and
 * accessor methods at the end all funnel into duplicate() and getSettings().
 */
package unnamed;

import com.drarovan.ramona.core.Eoi;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.KNA;
import com.drarovan.ramona.core.Szz;
import com.drarovan.ramona.core.nqg;
import com.drarovan.ramona.core.pQe;

import java.util.HashMap;

public abstract class InspectorBase extends AbstractNode implements bfn {
   protected avQ selection = null;
   /**
    * Static and shared across all instances, keyed by inspector; it stays null until the first
    * addSelectionListener call, so every reader checks it for null first.
    */
   private static HashMap selectionListeners;
   private static HashMap itemListeners;
   /**
    * Subclasses read this field directly, but changes should go through setItem so that linking,
    * the hook and listeners all run.
    */
   protected oGL item;

   protected InspectorBase() {
   }

   protected final void initLayout() {
   }

   public void dispose() {

      assert tP.qSq(!this.A_());

      // Removing this inspector's entries keeps the static maps from holding on to a disposed
      // inspector and its listener lists.
      if (selectionListeners != null) {
         selectionListeners.remove(this);
      }

      if (itemListeners != null) {
         itemListeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Requires the runtime object to be an InspectorPanel, because the cast throws
    * ClassCastException for any other subclass. clone and every copy method below return this
    * result.
    */
   public InspectorPanel duplicate() {
      Eoi duplicator = new Eoi();
      return (InspectorPanel)duplicator.qSq((InspectorPanel)this);
   }

   public anq getSettings() {
      return anq.qSq;
   }

   public Szz getValueHandle() {

      assert tP.qSq(this.XAw());

      return new Szz(this, this.getSettings().eoB());
   }

   public avQ getSelection() {

      assert tP.qSq(this.XAw());

      return this.selection;
   }

   public void setSelection(avQ newSelection) {

      assert this.XAw();

      this.updateSelection(newSelection);
   }

   protected void updateSelection(avQ newSelection) {

      assert this.XAw();

      // Proceeds only on a real change: null to null and equal values are ignored, while null to
      // non-null, non-null to null or unequal values go on. For example, setting an equal
      // selection object a second time notifies nothing.
      if (this.selection == null && newSelection != null || this.selection != null && !this.selection.equals(newSelection)) {
         avQ oldSelection = this.selection;
         this.selection = newSelection;
         // The hook runs after the field is updated and before the listeners fire, so a subclass
         // sees the new selection in this.selection and the previous one in its argument.
         this.onSelectionChanged(oldSelection);
         if (selectionListeners != null) {
            ListenerList listenerList = (ListenerList)selectionListeners.get(this);
            if (listenerList != null) {
               // Listeners receive a fresh value handle, then the new value, then the old value.
               listenerList.fireValueChanged(this.getValueHandle(), newSelection, oldSelection);
            }
         }
      }

   }

   protected void onSelectionChanged(avQ oldSelection) {

      assert tP.qSq(this.XAw());

   }

   public void addSelectionListener(ValueListener listener) {

      assert tP.qSq(listener != null);

      assert tP.qSq(this.XAw());

      assert tP.qSq(!this.A_());

      if (selectionListeners == null) {
         selectionListeners = new HashMap();
      }

      // The first listener creates and stores this inspector's list; later listeners reuse that
      // list.
      ListenerList listenerList = (ListenerList)selectionListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         selectionListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeSelectionListener(ValueListener listener) {

      assert tP.qSq(this.XAw());

      assert tP.qSq(selectionListeners != null);

      if (selectionListeners != null) {
         ListenerList listenersList = (ListenerList)selectionListeners.get(this);
         if (listenersList != null) {
            listenersList.removeListener(listener);
            // Dropping the empty list lets the static map forget this inspector entirely.
            if (listenersList.getListenerCount() == 0) {
               selectionListeners.remove(this);
            }
         }
      }

   }

   public oGL getItem() {

      assert tP.qSq(this.XAw());

      return this.item;
   }

   public nqg getItemHandle() {

      assert tP.qSq(this.XAw());

      return new nqg(this, this.getSettings().DMA());
   }

   public void setItem(oGL newItem) {

      assert tP.qSq(this.XAw());

      assert tP.qSq(newItem == null || newItem instanceof oGL);

      assert tP.qSq(this.XAw());

      this.updateItem(newItem);
   }

   protected void updateItem(oGL newItem) {

      assert newItem == null || newItem instanceof oGL;

      assert this.XAw();

      // With strong references the item is linked to this inspector while it is shown.
      boolean ref = this.getSettings().DMA().DNA() == ReferenceStrength.STRONG;
      // Uses the same change test as updateSelection, so setting an equal item twice does nothing.
      if (this.item == null && newItem != null || this.item != null && !this.item.equals(newItem)) {
         oGL oldItem = this.item;
         this.item = newItem;
         // The new item is linked before the hook and listeners run, so they already see it
         // attached to this inspector.
         if (newItem != null && ref) {
            newItem.qSq(this.getSettings().DMA(), this);
            this.kh1((KNA)newItem);
         }

         this.onItemChanged(oldItem);
         if (itemListeners != null) {
            ListenerList listenerList = (ListenerList)itemListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(new nqg(this, this.getSettings().DMA()), newItem, oldItem);
            }
         }

         // The old item is unlinked only after the listeners have fired, so it is still linked
         // while they handle the change.
         if (oldItem != null && ref) {
            oldItem.qSq((ValueSink)null, (KNA)null);
         }
      }

   }

   protected void onItemChanged(oGL oldItem) {

      assert tP.qSq(this.XAw());

   }

   public void addItemListener(ValueListener listener) {

      assert tP.qSq(listener != null);

      assert tP.qSq(this.XAw());

      assert tP.qSq(!this.A_());

      if (itemListeners == null) {
         itemListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)itemListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         itemListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeItemListener(ValueListener listener) {

      assert tP.qSq(listener != null);

      assert tP.qSq(this.XAw());

      assert tP.qSq(itemListeners != null);

      if (itemListeners != null) {
         ListenerList list = (ListenerList)itemListeners.get(this);
         if (list != null) {
            list.removeListener(listener);
            if (list.getListenerCount() == 0) {
               itemListeners.remove(this);
            }
         }
      }

   }

   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * Each accessor getter below returns the same getSettings() object under a different interface
    * type, and each copy method returns duplicate().
    */
   public Object clone() {
      return this.duplicate();
   }

   public StateAccessor getStateAccessor() {
      return this.getSettings();
   }

   public pQe copyModelObject() {
      return this.duplicate();
   }

   public WidgetDefinition getWidgetDefinition() {
      return this.getSettings();
   }

   public AbstractNode copyNode() {
      return this.duplicate();
   }

   public SlotAccessor getSlotAccessor() {
      return this.getSettings();
   }

   public StateOwner copyStateOwner() {
      return this.duplicate();
   }

   public AtomAccessor getAtomAccessor() {
      return this.getSettings();
   }

   public Component copyComponent() {
      return this.duplicate();
   }

   public PresetAccessor getPresetAccessor() {
      return this.getSettings();
   }

   public NodeAccessor copyNodeAccessor() {
      return this.duplicate();
   }

   public KNA copyOwner() {
      return this.duplicate();
   }

   public ModelAccessor getModelAccessor() {
      return this.getSettings();
   }
}

/*
 * Boolean-valued theme widget base with listener support and the usual typed accessors. setValue
 * goes through applyValue, which does nothing when the value is unchanged. Otherwise applyValue
 * stores the new value, calls onValueChanged with the old one and then fires the registered
 * listeners. Listener lists live in one static map keyed by widget instance, shared by all
 * instances, and a widget's entry is removed on dispose or when its last listener goes.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.PropertyEvent;

import java.util.HashMap;

public abstract class ObservableBooleanBase
   extends ThemeWidgetBase
   implements ObservableApi
{
   /**
    * Stays null until some widget adds a listener; each key is a widget and each value is that
    * widget's ListenerList.
    */
   private static HashMap listeners;
   /**
    * Defaults to true, so a first setValue(true) fires nothing.
    */
   protected boolean value = true;

   protected ObservableBooleanBase()
   {
   }


   protected final void initObservableBase() {
   }

   @Override
   public void dispose()
   {
      assert Assertions.check(!isDisposed());
      // Removing the entry on dispose keeps the static map from holding disposed widgets.
      if (listeners != null) {
         listeners.remove(this);
      }
      super.dispose();
   }

   public DeviceChainInspectorWidget copyObservable()
   {
      // The cast requires the runtime object to be a DeviceChainInspectorWidget; the copy it
      // yields backs every instance-shaped accessor below.
      return (DeviceChainInspectorWidget) new ObjectCopier().copy((DeviceChainInspectorWidget) this);
   }

   public ObservableBooleanType getObservableType()
   {
      return ObservableBooleanType.instance;
   }

   public PropertyEvent createValueEvent()
   {
      assert Assertions.check(isAccessible());
      // The event names this widget as its source and the type's meters-visible setting as its
      // property.
      return new PropertyEvent(this, getObservableType().getMetersVisibleSetting());
   }

   public boolean getValue()
   {
      assert Assertions.check(isAccessible());
      return value;
   }

   public void setValue(boolean newValue)
   {
      assert isAccessible();
      applyValue(newValue);
   }

   protected void applyValue(boolean newValue)
   {
      assert isAccessible();
      if (newValue != value) {
         boolean oldValue = value;
         value = newValue;
         // The hook runs before the listeners. For example, going from true to false calls
         // onValueChanged(true) and then fireValueChanged(event, false, true).
         onValueChanged(oldValue);
         if (listeners != null) {
            ListenerList list = (ListenerList) listeners.get(this);
            if (list != null) {
               list.fireValueChanged(createValueEvent(), newValue, oldValue);
            }
         }
      }
   }

   protected void onValueChanged(boolean oldValue)
   {
      assert Assertions.check(isAccessible());
   }

   public void addListener(ValueListener listener)
   {
      assert Assertions.check(listener != null);
      assert Assertions.check(isAccessible());
      assert Assertions.check(!isDisposed());
      if (listeners == null) {
         listeners = new HashMap();
      }
      ListenerList list = (ListenerList) listeners.get(this);
      if (list == null) {
         list = new ListenerList();
         listeners.put(this, list);
      }
      list.addListener(listener);
   }

   public void removeListener(ValueListener listener)
   {
      assert Assertions.check(isAccessible());
      // With assertions off, a call made before any addListener falls through the null check and
      // does nothing.
      assert Assertions.check(listeners != null);
      if (listeners != null) {
         ListenerList list = (ListenerList) listeners.get(this);
         if (list != null) {
            list.removeListener(listener);
            // Dropping an emptied list means the next addListener for this widget creates a fresh
            // one, and the map keeps no empty entries.
            if (list.getListenerCount() == 0) {
               listeners.remove(this);
            }
         }
      }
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
      return getObservableType();
   }

   @Override
   public ModelNode asPeer()
   {
      return copyObservable();
   }

   @Override
   public ThemeWidgetType asWidgetType()
   {
      return getObservableType();
   }

   @Override
   public ThemeWidgetBase asWidget()
   {
      return copyObservable();
   }

   @Override
   public ChannelWidget asMixerType()
   {
      return getObservableType();
   }

   @Override
   public DocumentRef asDocument()
   {
      return copyObservable();
   }

   @Override
   public WidgetDefinition asSource()
   {
      return getObservableType();
   }

   @Override
   public AbstractNode asCell()
   {
      return copyObservable();
   }

   @Override
   public SlotAccessor asTarget()
   {
      return getObservableType();
   }

   @Override
   public StateOwner asBuilder()
   {
      return copyObservable();
   }

   @Override
   public AtomAccessor asSlot()
   {
      return getObservableType();
   }

   @Override
   public Component asNode()
   {
      return copyObservable();
   }

   @Override
   public PresetAccessor asFader()
   {
      return getObservableType();
   }

   @Override
   public NodeAccessor asPanel()
   {
      return copyObservable();
   }

   @Override
   public ModelObject asHost()
   {
      return copyObservable();
   }

   @Override
   public ModelAccessor asType()
   {
      return getObservableType();
   }

   @Override
   public Object clone()
   {
      return copyObservable();
   }
}

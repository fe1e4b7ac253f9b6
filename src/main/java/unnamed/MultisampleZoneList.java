/*
 * Descriptor for MultisampleZone models that adds two lazily built properties: a resource object
 * keyed 9737 and a selection-focused boolean keyed 9899. Its typed overloads also serve the muted,
 * solo and locked flags (7600, 7601, 7602) and the sample start, end and loop objects (7598, 7605,
 * 7661), handing every other key to the superclass. The generic overloads for StateOwner,
 * Component and SettingsObject cast to MultisampleZone and forward, so the object passed in must
 * be a zone. Which operations each key supports differs by method, as noted at each switch.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.SettingsObject;

import java.util.List;

public class MultisampleZoneList extends WidgetDefinition
{
   /**
    * Shared instance built by the private constructor; the protected constructor lets subclasses
    * register under their own name and id, yet the lazily built properties always name INSTANCE as
    * owner.
    */
   public static final MultisampleZoneList INSTANCE = new MultisampleZoneList();
   private static DocumentSettingSpec resourceProperty = null;
   /**
    * Both static fields are set to null after INSTANCE is constructed, because their initializers
    * follow it; the getters below fill them on first call and reuse them after.
    */
   private static BoolParameter selectionFocusedProperty = null;

   private MultisampleZoneList()
   {
      super( "multisample_zone_list_widget", 3305 );
   }

   protected MultisampleZoneList( final String name, final int id )
   {
      super( name, id );
   }

   @Override
   public void declareProperties()
   {
      this.declare( WidgetDefinition.BASE_DEFINITION );
   }

   @Override
   protected void collectProperties( final List result )
   {
      super.collectProperties( result );
      addProperty( getResourceProperty(), result );
      // Appended after the superclass's properties, resource first and selection focus second.
      addProperty( getSelectionFocusedProperty(), result );
   }

   @Override
   public void prepare()
   {
      super.prepare();
   }

   @Override
   public Class getModelClass()
   {
      return MultisampleZone.class;
   }

   @Override
   public boolean isDefaultEnabled()
   {
      return true;
   }

   @Override
   public String getTypeName()
   {
      return "atom";
   }

   public DocumentSettingSpec getResourceProperty()
   {
      if( resourceProperty == null )
      {
         // Built once and shared; the key 9737 here must match the resource cases in
         // setResourceProperty and getResourceValue.
         resourceProperty = new ObjectSettingSpec( "resource", 9737, INSTANCE, "float_core.multisample_resource", "resource",
                  true, 257 );
      }
      assert ( Assertions.check( resourceProperty != null ) );
      return resourceProperty;
   }

   public BoolParameter getSelectionFocusedProperty()
   {
      if( selectionFocusedProperty == null )
      {
         // The key 9899 must match the selection-focus cases in every switch below.
         selectionFocusedProperty = new BoolParameter( "is_selection_focused", 9899, INSTANCE, false, 394 );
      }
      assert ( Assertions.check( selectionFocusedProperty != null ) );
      return selectionFocusedProperty;
   }

   protected void setBooleanProperty( final MultisampleZone value, final int key, final boolean newValue )
   {
      assert ( Assertions.check( value != null ) );
      assert ( Assertions.check( key != 0 ) );
      switch( key )
      {
         // Only key 9899 is written here, by assigning the field directly; muted, solo and locked
         // are readable through getBooleanProperty, but writes to them go to the superclass.
         case 9899:
         {
            value.selectionFocused = newValue;
            return;
         }
         default:
         {
            super.setBooleanProperty( value, key, newValue );
         }
      }
   }

   public boolean getBooleanProperty( final MultisampleZone value, final int key )
   {
      assert ( Assertions.check( value != null ) );
      assert ( Assertions.check( key != 0 ) );
      switch( key )
      {
         case 7600:
            return value.isMuted();
         case 7601:
            return value.isSolo();
         case 7602:
            return value.isLocked();
         case 9899:
            return value.isSelectionFocused();
         default:
            return super.getBooleanProperty( value, key );
      }
   }

   public void setToggleProperty( final MultisampleZone value, final int key, final boolean modifierActive )
   {
      assert ( Assertions.check( value != null ) );
      assert ( Assertions.check( key != 0 ) );
      // Muted and locked toggle by reading the current value and setting its opposite, so muted
      // true becomes false; solo has no case and goes to the superclass, and selection focus
      // leaves the flip to the zone along with modifierActive.
      switch( key )
      {
         case 7600:
         {
            value.setMuted( !value.isMuted() );
            return;
         }
         case 7602:
         {
            value.setLocked( !value.isLocked() );
            return;
         }
         case 9899:
         {
            value.toggleSelectionFocused( modifierActive );
            return;
         }
         default:
         {
            super.setToggleProperty( value, key, modifierActive );
         }
      }
   }

   public void setFlagProperty( final MultisampleZone eventSource, final int key, final boolean newValue )
   {
      assert ( Assertions.check( eventSource != null ) );
      assert ( Assertions.check( key != 0 ) );
      switch( key )
      {
         case 9899:
         {
            // Unlike setBooleanProperty, which assigns the field, this goes through
            // setSelectionFocusFlag on the zone.
            eventSource.setSelectionFocusFlag( newValue );
            return;
         }
         default:
         {
            super.setFlagProperty( eventSource, key, newValue );
         }
      }
   }

   public void setObjectProperty( final MultisampleZone eventSource, final int propertyKey, final ValueListener callback )
   {
      assert ( Assertions.check( eventSource != null ) );
      assert ( Assertions.check( propertyKey != 0 ) );
      switch( propertyKey )
      {
         // Each of the four flags binds the callback through its own bind method on the zone.
         case 7600:
         {
            eventSource.bindMuted( callback );
            return;
         }
         case 7601:
         {
            eventSource.bindSolo( callback );
            return;
         }
         case 7602:
         {
            eventSource.bindLocked( callback );
            return;
         }
         case 9899:
         {
            eventSource.bindSelectionFocused( callback );
            return;
         }
         default:
         {
            super.setObjectProperty( eventSource, propertyKey, callback );
         }
      }
   }

   public void setValueProperty( final MultisampleZone model, final int key, final ValueListener newValue )
   {
      assert ( Assertions.check( model != null ) );
      assert ( Assertions.check( key != 0 ) );
      switch( key )
      {
         // These cases call a different set of zone methods from setObjectProperty above:
         // bindMutedValue and bindSelectionFocusedValue, but setSoloValue and setLockedValue.
         case 7600:
         {
            model.bindMutedValue( newValue );
            return;
         }
         case 7601:
         {
            model.setSoloValue( newValue );
            return;
         }
         case 7602:
         {
            model.setLockedValue( newValue );
            return;
         }
         case 9899:
         {
            model.bindSelectionFocusedValue( newValue );
            return;
         }
         default:
         {
            super.setValueProperty( model, key, newValue );
         }
      }
   }

   protected void setResourceProperty( final MultisampleZone value, final int key, final CoreObject newValue )
   {
      assert ( Assertions.check( value != null ) );
      assert ( Assertions.check( key != 0 ) );
      switch( key )
      {
         case 9737:
         {
            // The cast throws ClassCastException for any non-null value that is not a
            // MultisampleResource; a null passes the cast and clears the field.
            value.resource = (MultisampleResource)newValue;
            return;
         }
         default:
         {
            super.setResourceProperty( value, key, newValue );
         }
      }
   }

   public CoreObject getResourceValue( final MultisampleZone value, final int key )
   {
      assert ( Assertions.check( value != null ) );
      assert ( Assertions.check( key != 0 ) );
      switch( key )
      {
         // Sample start, end and loop are readable here but have no case in setResourceProperty,
         // so writes to 7598, 7605 or 7661 reach the superclass.
         case 7598:
            return value.getSampleStart();
         case 7605:
            return value.getSampleEnd();
         case 7661:
            return value.getSampleLoop();
         case 9737:
            return (CoreObject)value.getResource();
         default:
            return super.getResourceValue( value, key );
      }
   }

   // Generic entry points; each casts to the zone type and forwards to the overloads above.

   @Override
   public CoreObject getResourceValue( final StateOwner owner, final int key )
   {
      // StateOwner and Component callers reach the same typed methods, so both views share one key
      // table.
      return getResourceValue( (MultisampleZone)owner, key );
   }

   @Override
   protected void setResourceProperty( final StateOwner owner, final int key, final CoreObject newValue )
   {
      setResourceProperty( (MultisampleZone)owner, key, newValue );
   }

   @Override
   public CoreObject getResourceValue( final Component component, final int key )
   {
      return getResourceValue( (MultisampleZone)component, key );
   }

   @Override
   protected void setResourceProperty( final Component component, final int key, final CoreObject newValue )
   {
      setResourceProperty( (MultisampleZone)component, key, newValue );
   }

   @Override
   public void setValueProperty( final Component component, final int key, final ValueListener newValue )
   {
      setValueProperty( (MultisampleZone)component, key, newValue );
   }

   @Override
   public void setObjectProperty( final Component component, final int key, final ValueListener callback )
   {
      setObjectProperty( (MultisampleZone)component, key, callback );
   }

   @Override
   public void setFlagProperty( final Component component, final int key, final boolean newValue )
   {
      setFlagProperty( (MultisampleZone)component, key, newValue );
   }

   @Override
   public void setToggleProperty( final Component component, final int key, final boolean modifierActive )
   {
      setToggleProperty( (MultisampleZone)component, key, modifierActive );
   }

   @Override
   public boolean getBooleanProperty( final Component component, final int key )
   {
      return getBooleanProperty( (MultisampleZone)component, key );
   }

   @Override
   protected void setBooleanProperty( final Component component, final int key, final boolean newValue )
   {
      setBooleanProperty( (MultisampleZone)component, key, newValue );
   }

   @Override
   protected void storeObjectValue( final SettingsObject object, final int key, final CoreObject newValue )
   {
      // Storing and loading objects go through the resource methods, so only key 9737 is stored
      // here, while 7598, 7605, 7661 and 9737 can all be loaded.
      setResourceProperty( (MultisampleZone)object, key, newValue );
   }

   @Override
   public CoreObject loadObjectValue( final SettingsObject object, final int key )
   {
      return getResourceValue( (MultisampleZone)object, key );
   }

   @Override
   public void attachValueListener( final SettingsObject object, final int key, final ValueListener newValue )
   {
      // attachValueListener maps to setValueProperty and attachObjectListener to
      // setObjectProperty; the two use different zone methods for the same keys.
      setValueProperty( (MultisampleZone)object, key, newValue );
   }

   @Override
   public void attachObjectListener( final SettingsObject object, final int key, final ValueListener callback )
   {
      setObjectProperty( (MultisampleZone)object, key, callback );
   }

   @Override
   public void setFlagProperty( final SettingsObject object, final int key, final boolean newValue )
   {
      setFlagProperty( (MultisampleZone)object, key, newValue );
   }

   @Override
   public void setToggleProperty( final SettingsObject object, final int key, final boolean modifierActive )
   {
      setToggleProperty( (MultisampleZone)object, key, modifierActive );
   }

   @Override
   protected void setBooleanProperty( final SettingsObject object, final int key, final boolean newValue )
   {
      setBooleanProperty( (MultisampleZone)object, key, newValue );
   }

   @Override
   public boolean loadBooleanValue( final SettingsObject object, final int key )
   {
      // Loads booleans through getBooleanProperty, so all four flags can be loaded, though
      // setBooleanProperty stores only 9899.
      return getBooleanProperty( (MultisampleZone)object, key );
   }
}

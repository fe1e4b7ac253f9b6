/*
 * Singleton descriptor for IntegerValue models that adds one integer property, keyed 816, to those
 * its superclass collects. Typed overloads switch on the key to read, write or bind that property
 * on an IntegerValue and pass every other key to the superclass; key 14 is also readable and
 * returns the value's maximum. The generic overrides at the bottom cast their argument to
 * IntegerValue and forward, so callers must hand in IntegerValue objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.SettingsObject;

import java.util.List;

public class IntegerPresetAtom extends AbstractPresetAtom
{
   /**
    * The constructor is private, so this is the only instance; getValueProperty passes it as the
    * descriptor's owner.
    */
   public static final IntegerPresetAtom INSTANCE = new IntegerPresetAtom();
   /**
    * Its null initializer runs after INSTANCE is constructed, so the descriptor cannot be kept
    * from construction time; getValueProperty creates it on first use instead.
    */
   private static IntegerDescriptor valueProperty = null;

   private IntegerPresetAtom()
   {
      super( "integer_value_atom_preset", 393 );
   }

   @Override
   public void declareProperties()
   {
      this.declare( DEFAULT );
   }

   @Override
   protected void collectProperties( final List result )
   {
      super.collectProperties( result );
      // Added after the superclass's properties, so the value property follows them in the
      // collected list.
      addProperty( getValueProperty(), result );
      addFlag( "not_engine", Boolean.TRUE );
   }

   @Override
   public void prepare()
   {
      super.prepare();
   }

   @Override
   public Class getModelClass()
   {
      return IntegerValue.class;
   }

   protected IntegerValue createValue()
   {
      return new IntegerValue();
   }

   @Override
   public boolean isDefaultEnabled()
   {
      return false;
   }

   @Override
   public String getTypeName()
   {
      return "control";
   }

   public IntegerDescriptor getValueProperty()
   {
      if( valueProperty == null )
      {
         // Bounds of Integer.MIN_VALUE and Integer.MAX_VALUE accept every int, so the descriptor
         // rejects no value; its key must stay 816 to match the switches below.
         valueProperty = new IntegerDescriptor( "value", 816, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE );
      }
      assert ( Invariants.check( valueProperty != null ) );
      return valueProperty;
   }

   protected void setIntValue( final IntegerValue value, final int key, final int newValue )
   {
      assert ( Invariants.check( value != null ) );
      assert ( Invariants.check( key != 0 ) );
      // Assigns the intValue field directly, without calling any IntegerValue method; the two int
      // writers below call setIntValue and setValueFromInt instead.
      switch( key )
      {
         case 816:
         {
            value.intValue = newValue;
            return;
         }
         default:
         {
            super.setIntValue( value, key, newValue );
         }
      }
   }

   public int getIntValue( final IntegerValue value, final int key )
   {
      assert ( Invariants.check( value != null ) );
      assert ( Invariants.check( key != 0 ) );
      switch( key )
      {
         // Key 14 is read-only here: no writer in this class matches it, so a write with 14 falls
         // to the superclass.
         case 14:
            return value.getMaxValue();
         case 816:
            return value.getIntValue();
         default:
            return super.getIntValue( (CoreObject)value, key );
      }
   }

   public void setIntProperty( final IntegerValue value, final int key, final int newValue )
   {
      assert ( Invariants.check( value != null ) );
      assert ( Invariants.check( key != 0 ) );
      switch( key )
      {
         case 816:
         {
            value.setIntValue( newValue );
            return;
         }
         default:
         {
            super.setIntValueProperty( value, key, newValue );
         }
      }
   }

   public void setIntValueProperty( final IntegerValue value, final int key, final int newValue )
   {
      assert ( Invariants.check( value != null ) );
      assert ( Invariants.check( key != 0 ) );
      switch( key )
      {
         case 816:
         {
            value.setValueFromInt( newValue );
            return;
         }
         default:
         {
            super.setIntProperty( value, key, newValue );
         }
      }
   }

   public void setValueListener( final IntegerValue value, final int key, final ValueListener callback )
   {
      assert ( Invariants.check( value != null ) );
      assert ( Invariants.check( key != 0 ) );
      switch( key )
      {
         case 816:
         {
            // setValueListener binds through bindValue, while setObjectValue below uses
            // setListener; both take the same callback type for key 816.
            value.bindValue( callback );
            return;
         }
         default:
         {
            super.setValueListener( value, key, callback );
         }
      }
   }

   public void setObjectValue( final IntegerValue value, final int key, final ValueListener callback )
   {
      assert ( Invariants.check( value != null ) );
      assert ( Invariants.check( key != 0 ) );
      switch( key )
      {
         case 816:
         {
            value.setListener( callback );
            return;
         }
         default:
         {
            super.setObjectValue( value, key, callback );
         }
      }
   }

   // Generic entry points; each casts to the value type and forwards to the overloads above.

   @Override
   protected void setIntValue( final CoreObject object, final int key, final int newValue )
   {
      setIntValue( (IntegerValue)object, key, newValue );
   }

   @Override
   public int getIntValue( final CoreObject object, final int key )
   {
      return getIntValue( (IntegerValue)object, key );
   }

   @Override
   public void setObjectValue( final SettingsObject object, final int key, final ValueListener callback )
   {
      setObjectValue( (IntegerValue)object, key, callback );
   }

   @Override
   public void setValueListener( final SettingsObject object, final int key, final ValueListener callback )
   {
      setValueListener( (IntegerValue)object, key, callback );
   }

   @Override
   public void setIntProperty( final SettingsObject object, final int key, final int newValue )
   {
      setIntValueProperty( (IntegerValue)object, key, newValue );
   }

   @Override
   public void setIntValueProperty( final SettingsObject object, final int key, final int newValue )
   {
      setIntProperty( (IntegerValue)object, key, newValue );
   }

   @Override
   protected void storeIntValue( final SettingsObject object, final int key, final int newValue )
   {
      // Store and load reuse setIntValue and getIntValue, so storing key 816 assigns the field
      // directly and loading key 14 returns the maximum.
      setIntValue( (IntegerValue)object, key, newValue );
   }

   @Override
   public int loadIntValue( final SettingsObject object, final int key )
   {
      return getIntValue( (IntegerValue)object, key );
   }

   @Override
   protected CoreObject createInstance()
   {
      // Each call returns a new IntegerValue from createValue.
      return createValue();
   }
}

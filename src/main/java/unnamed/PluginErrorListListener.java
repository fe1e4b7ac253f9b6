/*
 * List listener that keeps a PluginErrorRegistry in step with a device list. An inserted device
 * entry marks its registry entry present, creating the entry if needed, and a removed one marks it
 * absent.
 */
package unnamed;

import com.drarovan.flt.device.PluginDevice;

class PluginErrorListListener extends ListAdapter
{
   final PluginErrorRegistry owner;

   PluginErrorListListener( PluginErrorRegistry registry )
   {
      owner = registry;
   }

   @Override
   protected void insertedItem( ObservableList list, Object obj, int index )
   {
      onItemAdded( list, (DeviceEntry) obj, index );
   }

   protected void onItemAdded( ObservableList list, DeviceEntry desc, int index )
   {
      PluginDevice device = desc.getDevice();
      // Lookup is by device id, so an entry already added by refreshPlugins is reused rather than
      // duplicated.
      PluginErrorEntry entry = owner.findPlugin( device );
      if ( entry == null )
      {
         entry = PluginErrorEntry.create( device, desc.getName() );
         owner.add( entry );
      }

      entry.setPresent( true );
      // The registry is selected only when the changed list belongs to its current target.
      owner.setSelected( list.getOwner() == owner.getTarget() );
   }

   @Override
   protected void aboutToRemoveItem( ObservableList list, Object obj, int index )
   {
      onItemRemoved( list, (DeviceEntry) obj, index );
   }

   protected void onItemRemoved( ObservableList list, DeviceEntry desc, int index )
   {
      PluginDevice device = desc.getDevice();
      PluginErrorEntry entry = owner.findPlugin( device );
      // Removal assumes the device was seen on insert, so its entry must exist.
      assert Checks.holds( entry != null );

      entry.setPresent( false );
      owner.setSelected( false );
   }
}

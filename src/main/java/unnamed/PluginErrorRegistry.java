/*
 * Registry of PluginErrorEntry objects, one per plugin device, indexed by device id in a map kept
 * alongside the inherited list. create runs init, which sets the controller and subscribes a
 * PluginErrorListListener to the controller's device list. init then adds entries for installed
 * plugins and sets the selection; dispose unsubscribes the listener. List inserts and removes go
 * through the overrides here, which update the map together with the list.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.device.PluginDevice;
import com.drarovan.flt.library.metadata.master.PluginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginErrorRegistry extends PluginErrorBase implements PluginErrorList
{
   public static PluginErrorRegistry create( DeviceController controller )
   {
      PluginErrorRegistry registry = new PluginErrorRegistry();
      registry.init( controller );
      registry.afterBuild();
      assert Checks.holds( registry.getId() );
      return registry;
   }

   protected PluginErrorRegistry()
   {
   }

   final protected void init( DeviceController controller )
   {
      setController( controller );

      controller.getDevices().addListener( listListener );

      // refreshPlugins does not call setPresent; presence is set by the listener when a device is
      // inserted into the controller's list.
      refreshPlugins();

      // The registry is selected only when its target is the controller's currently selected
      // target.
      setSelected( getTarget() == controller.getSelectedTarget() );
   }

   public void refreshPlugins()
   {
      for ( PluginInfo descriptor : ( List<PluginInfo> ) Application.get().getInstalledPlugins() )
      {
         PluginDevice device = descriptor.getMetadata().getDevice();
         // Plugins whose device id is already registered are skipped, so calling this again adds
         // only newly installed plugins.
         if ( findPlugin( device ) != null )
         {
            continue;
         }

         // The label is the plugin name followed by its format in parentheses: a plugin named Echo
         // in format F gives "Echo (F)".
         add( PluginErrorEntry.create( device, descriptor.getName() + " (" + descriptor.getFormat() + ")" ) );
      }
   }

   @Override
   public void dispose()
   {
      // Unsubscribes from the device list of the current controller, which is the list init
      // subscribed to as long as the controller is unchanged.
      getController().getDevices().removeListener( listListener );
      super.dispose();
   }

   public PluginErrorEntry findPlugin( PluginDevice desc )
   {
      // Keyed by device id, while insert stores entries under entry.getKey(), so that key must
      // equal the device's id for lookups to find the entry.
      return ( PluginErrorEntry ) pluginsByDevice.get( desc.getId() );
   }

   @Override
   public void insert( PluginErrorEntry entry, int index )
   {
      super.insert( entry, index );
      // A key may be registered only once; callers check findPlugin first to avoid a duplicate
      // insert.
      assert Checks.holds( !pluginsByDevice.containsKey( entry.getKey() ) );
      pluginsByDevice.put( entry.getKey(), entry );
   }

   @Override
   protected void remove( PluginErrorEntry entry, int newIndex, boolean findIndex )
   {
      assert Checks.holds( pluginsByDevice.containsKey( entry.getKey() ) );
      // The map entry is dropped before the list removal, so findPlugin already misses the entry
      // while the superclass removes it.
      pluginsByDevice.remove( entry.getKey() );
      super.remove( entry, newIndex, findIndex );
   }

   @Override
   public void setEnabled( boolean active )
   {
      super.setEnabled( active );
      updateEnabled( enabled );
      super.setEnabled( active );
   }

   private void updateEnabled( boolean active )
   {
      // Iterates over a snapshot of the entries, so changes to the list during the setEnabled
      // calls cannot disturb the loop.
      for ( PluginErrorEntry check : new ArrayList<PluginErrorEntry>( getEntries() ) )
      {
         check.setEnabled( active );
      }
   }

   /**
    * Raw map from device id to PluginErrorEntry.
    */
   private final Map pluginsByDevice = new HashMap();
   private final ListListener listListener = new PluginErrorListListener( this );

}

package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.PluginServices;
import com.drarovan.flt.document.core.iface.AudioEngine;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PluginsTest
{
    @TempDir
    Path dir;

    private static final byte[] ELF = { 0x7F, 'E', 'L', 'F', 2, 1, 1 };

    private static void insert( Api api, String... queries ) throws Exception
    {
        for ( String query : queries )
        {
            api.run( "run show_insert_popup_browser", "enter Search " + query, "run select_next_item", "press Insert" );
        }
    }

    @Test
    void errorRowsShowTheirMessageCopyAndRescanFromTheStart() throws Exception
    {
        Path plug = Files.createDirectory( dir.resolve( "plug" ) );
        Path broken = Files.writeString( plug.resolve( "Broken.so" ), "text" );
        Path bad = Files.writeString( plug.resolve( "Bad.clap" ), "text" );
        Files.write( plug.resolve( "Synth.so" ), ELF );
        try ( Api api = Api.start( dir ) )
        {
            api.run( "choose " + plug, "open PreferencesPage", "press browser.configuration.add_location" );
            insert( api, "broken", "bad", "synth" );
            List<String> shown = api.run( "open plugin_errors_dialog_widget", "press " + broken, "show" );
            assertTrue( shown.contains( "          TreeModel \"Not a plug-in binary (unknown file format)\"" ), shown.toString() );
            assertEquals( List.of( "Group = false", "Label \"" + bad + "\"", "Group = true", "Label \"" + broken + "\"" ),
                    shown.stream().map( String::strip ).filter( l -> l.startsWith( "Group =" ) || l.startsWith( "Label \"/" ) ).toList() );
            api.send( "press plugins_error_list.copy_to_clipboard" );
            String copied = String.join( "\n", api.send( "clipboard" ) );
            assertTrue( copied.startsWith( bad + "\n\nNot a plug-in binary (unknown file format)\n---" ) && copied.contains( "\n\n" + broken + "\n\n" ), copied );

            Files.write( broken, ELF );
            shown = api.run( "press plugin_errors_list.rescan_all", "show" );
            assertTrue( shown.contains( "                  Label \"" + bad + "\"" ) && !shown.toString().contains( broken.toString() ), shown.toString() );
        }
    }

    @Test
    void insertedPlugInsAreNamedThroughVst2AndListedForTheDeviceController() throws Exception
    {
        Path plug = Files.createDirectory( dir.resolve( "plug" ) );
        Files.write( plug.resolve( "Synth.so" ), ELF );
        Files.write( plug.resolve( "Copy.so" ), ELF );
        Files.write( plug.resolve( "Fx.so" ), new byte[] { 0x7F, 'E', 'L', 'F', 1 } );
        Files.writeString( plug.resolve( "Broken.so" ), "text" );
        try ( Api api = Api.start( dir ) )
        {
            api.run( "choose " + plug, "open PreferencesPage", "press browser.configuration.add_location" );
            insert( api, "broken", "fx", "synth", "copy" );
            assertTrue( api.run( "open PluginDeviceView", "show" ).stream().anyMatch( l -> l.contains( "ParameterListPanel" ) ) );
            Files.move( plug.resolve( "Fx.so" ), plug.resolve( "Moved.so" ) );
            insert( api, "moved" );
            String log = api.log();
            String id = String.format( "%08x", (int) crc( ELF ) );
            assertTrue( log.contains( "VST2 plug-in Copy (id " + id + ", version 0) read from " + plug.resolve( "Copy.so" ) + ", info " + id + "0000000000" ), log );
            assertTrue( log.contains( "VST2 plug-in Fx (id " + String.format( "%08x", (int) crc( new byte[] { 0x7F, 'E', 'L', 'F', 1 } ) ) + ", version 0, moved from " + plug.resolve( "Fx.so" ) + ") read from " + plug.resolve( "Moved.so" ) ), log );
            assertTrue( log.contains( "Plug-ins of the device controller (selected): [Fx (VST2) [inserted], Synth (VST2) [inserted], Copy (VST2) [inserted], Fx (VST2) [inserted]]" ), log );
            assertFalse( log.contains( "Broken (VST2)" ), log );
        }
    }

    private static long crc( byte[] bytes )
    {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update( bytes );
        return crc.getValue();
    }

    private static boolean holds( Component root, Class<?> type )
    {
        return type.isInstance( root ) || root.getChildren().stream().anyMatch( c -> holds( c, type ) );
    }

    record Param( String name, boolean isValid, boolean isInternal, boolean isAutomated, int modulationCount ) implements Parameter
    {
        public double getValue()
        {
            return 0;
        }

        @Override
        public String toString()
        {
            return name;
        }
    }

    private static final class Host
    {
        final PluginInstance plugin = new PluginInstance();
        final BoolSetting trackOff = new BoolSetting( false );
        final BoolSetting engineOn = new BoolSetting( true );
        int reloadAll;
        final DeviceHandle device;

        Host( Param... parameters )
        {
            DeviceRef ref = (DeviceRef) Proxy.newProxyInstance( DeviceRef.class.getClassLoader(), new Class<?>[] { DeviceRef.class },
                    ( p, m, a ) -> m.getName().equals( "pluginInstance" ) ? plugin : m.getName().equals( "trackDeactivated" ) ? trackOff : null );
            AudioEngine engine = new AudioEngine()
            {
                public BoolSetting activeState()
                {
                    return engineOn;
                }

                public void reloadAllPlugins()
                {
                    reloadAll++;
                }
            };
            device = new DeviceHandle( ref, engine, "Keys" );
            device.parameters().addAll( List.of( parameters ) );
        }
    }

    @Test
    void pluginPanelShowsTheViewOfEachPluginStateAndReloads()
    {
        Host host = new Host();
        PluginDeviceView view = PluginDeviceView.create( host.device );
        assertEquals( List.of( "plugin_device_deactivated" ), shown( view ) );
        host.trackOff.setBoolValue( true );
        assertEquals( List.of( "plugin_device_track_deactivated" ), shown( view ) );
        host.engineOn.setBoolValue( false );
        assertEquals( List.of( "plugin_state.not_loaded" ), shown( view ) );
        host.device.pluginState().setValue( PluginState.CRASHED );
        assertEquals( List.of( "plugin_state.crashed", "reload_plugin", "reload_all_plugins", "Keys" ), shown( view ) );
        assertTrue( holds( view, Icon.class ) );
        labeled( view, "reload_all_plugins" ).click();
        assertEquals( 1, host.reloadAll );
        labeled( view, "reload_plugin" ).click();
        assertEquals( PluginState.QUEUED_FOR_LOADING, host.device.pluginState().getValue() );
        assertEquals( true, find( view, Placeholder.class ).getSetting( "spinning" ) );
        host.device.pluginState().setValue( PluginState.PLUGIN_MISSING );
        assertEquals( List.of( "plugin_state.plugin_missing" ), shown( view ) );
    }

    @Test
    void parameterListShowsValidPublicParametersMatchingTheFilterInDeviceOrder()
    {
        Host host = new Host( new Param( "Cutoff", true, false, true, 0 ), new Param( "Bypass", true, true, true, 0 ),
                new Param( "Resonance", true, false, false, 2 ), new Param( "Unused", false, false, true, 0 ), new Param( "Drive", true, false, false, 0 ) );
        host.device.pluginState().setValue( PluginState.LOADED );
        PluginDeviceView view = PluginDeviceView.create( host.device );
        ParameterListPanel list = find( view, ParameterListPanel.class );
        assertEquals( List.of( "Cutoff", "Resonance", "Drive" ), shown( list ) );
        host.plugin.automatedOnlyToggle().setBoolValue( true );
        assertEquals( List.of( "Cutoff", "Resonance" ), shown( list ) );
        host.plugin.setFilterText( " RES " );
        assertEquals( List.of( "Resonance" ), shown( list ) );
    }

    @Test
    void parameterFilterRejectsUnnamedParametersForAQueryAndAllOnceThePluginIsGone()
    {
        Host host = new Host();
        PluginDeviceView view = PluginDeviceView.create( host.device );
        Param unnamed = new Param( "", true, false, false, 0 );
        assertTrue( new ParameterFilter( view, "" ).accepts( unnamed ) );
        assertFalse( new ParameterFilter( view, "a" ).accepts( unnamed ) );
        view.dispose();
        assertFalse( new ParameterFilter( view, "" ).accepts( new Param( "Cutoff", true, false, true, 0 ) ) );
    }

    @Test
    void modeButtonsSwitchThePanelAndOnlyTheParameterPanelOffersTheFilterMenu()
    {
        Host host = new Host( new Param( "Cutoff", true, false, true, 0 ) );
        host.device.programs().add( new ParameterNode( "Init", 0 ) );
        host.device.pluginState().setValue( PluginState.LOADED );
        PluginDeviceView view = PluginDeviceView.create( host.device );
        Serializer menu = Serializer.create();
        new PluginMenuProvider( view ).addMenuItems( menu );
        assertEquals( List.of( "Filter", "Show only automated and modulated parameters." ), shown( menu ) );
        icon( view, "plugin_single_output.svg" ).click();
        assertTrue( host.device.postFx().getBoolValue() );
        assertFalse( icon( view, "plugin_program_list.svg" ).click() );
        host.device.hasPrograms().setBoolValue( true );
        icon( view, "plugin_program_list.svg" ).click();
        assertEquals( PanelMode.PROGRAMS, host.plugin.panelModeValue() );
        assertFalse( holds( view, ParameterListPanel.class ) );
        assertEquals( "Init", find( view, ParameterSlider.class ).getShownText() );
        Serializer programsMenu = Serializer.create();
        new PluginMenuProvider( view ).addMenuItems( programsMenu );
        assertEquals( List.of(), shown( programsMenu ) );
    }

    private static List<String> shown( Component root )
    {
        List<String> texts = new ArrayList<>();
        for ( Component c : root.getChildren() )
        {
            if ( c.isShownVisible() )
            {
                if ( c.getShownText() != null )
                {
                    texts.add( c.getShownText() );
                }
                texts.addAll( shown( c ) );
            }
        }
        return texts;
    }

    private static <T> T find( Component root, Class<T> type )
    {
        if ( type.isInstance( root ) )
        {
            return type.cast( root );
        }
        for ( Component c : root.getChildren() )
        {
            T found = find( c, type );
            if ( found != null )
            {
                return found;
            }
        }
        return null;
    }

    private static Component labeled( Component root, String text )
    {
        if ( text.equals( root.getShownText() ) )
        {
            return root;
        }
        return root.getChildren().stream().map( c -> labeled( c, text ) ).filter( c -> c != null ).findFirst().orElse( null );
    }

    @Test
    void sidechainAndMultiOutputButtonsFollowThePluginsBusCounts()
    {
        Host host = new Host();
        host.device.pluginState().setValue( PluginState.LOADED );
        PluginDeviceView view = PluginDeviceView.create( host.device );
        assertFalse( icon( view, "device/sidechain.svg" ).isShownVisible() );
        assertFalse( icon( view, "plugin_multiple_outputs.svg" ).isShownVisible() );
        host.plugin.audioInputBusCount().set( 2 );
        host.plugin.audioOutputBusCount().set( 2 );
        assertTrue( icon( view, "device/sidechain.svg" ).isShownVisible() );
        assertTrue( icon( view, "plugin_multiple_outputs.svg" ).isShownVisible() );
    }

    private static Component icon( Component root, String icon )
    {
        if ( icon.equals( root.getSetting( "icon" ) ) )
        {
            return root;
        }
        return root.getChildren().stream().map( c -> icon( c, icon ) ).filter( c -> c != null ).findFirst().orElse( null );
    }

    @Test
    void onlyAFileTheScannerReadsAsAKnownFormatIsHostedAsAPlugIn() throws IOException
    {
        if ( Application.getInstance() == null )
        {
            new Application();
        }
        Application app = Application.getInstance();
        File text = Files.writeString( dir.resolve( "Broken.so" ), "text" ).toFile();
        app.insertDevice( new SearchResultItem( "Broken.so", new FileLocation( text ), true ) );
        assertNull( app.getPluginDevice() );
        assertTrue( PluginServices.getPluginScanner().getErrors().stream().anyMatch( e -> e.getFile().equals( text ) ) );
        app.insertDevice( new SearchResultItem( "Other.clap", new FileLocation( Files.write( dir.resolve( "Other.clap" ), ELF ).toFile() ), true ) );
        assertNull( app.getPluginDevice() );
        app.insertDevice( new SearchResultItem( "Good.dll", new FileLocation( Files.write( dir.resolve( "Good.dll" ), ELF ).toFile() ), true ) );
        assertTrue( app.getSelectedDevice().pluginInstance() instanceof Vst2Instance );
        assertSame( app.getSelectedDevice(), app.getPluginDevice().deviceRef() );
    }
}

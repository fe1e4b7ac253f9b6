package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.PluginServices;
import com.drarovan.flt.device.PluginDevice;
import com.drarovan.flt.document.core.iface.AudioEngine;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.PluginInfo;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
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

    @Test
    void vst2FormatIsCachedPerHostAndRegistersItself()
    {
        PluginHost host = new PluginHost();
        Vst2Metadata format = Vst2Metadata.get( host );
        assertSame( format, Vst2Metadata.get( host ) );
        assertSame( format, host.getFormat( "vst2" ) );
        assertEquals( PluginType.VST2, format.getPluginType() );
    }

    @Test
    void vst2NameIsTheBaseNameUnlessMoved()
    {
        Vst2Metadata format = Vst2Metadata.get( new PluginHost() );
        PluginInfo info = new PluginInfo( new File( "/p/Stored.dll" ), "Stored", "VST2", 7, 1 );
        assertEquals( "Synth", format.resolveName( info, "/plugins/Synth.dll", false ) );
        assertEquals( "Stored", format.resolveName( info, "/plugins/Synth.dll", true ) );
    }

    @Test
    void vst2HasMetadataOnlyWhenAReadEntryWithDataSharesTheUniqueId() throws IOException
    {
        Vst2Metadata format = Vst2Metadata.get( new PluginHost() );
        File binary = Files.writeString( dir.resolve( "Id4711.dll" ), "x" ).toFile();
        PluginInfo probe = new PluginInfo( new File( dir.toFile(), "Other.dll" ), "Other", "VST2", 4711, 1 );
        assertFalse( format.hasMetadata( probe ) );
        MetadataReaders.pluginReader().put( binary.getPath(), new PluginInfo( binary, "Id4711", "VST2", 4711, 1 ) );
        assertTrue( format.hasMetadata( probe ) );
        binary.delete();
        assertFalse( format.hasMetadata( probe ) );
    }

    @Test
    void vst2InfoIsIdVersionAndPresetFlag() throws IOException
    {
        Vst2Metadata format = Vst2Metadata.get( new PluginHost() );
        PluginInfo info = new PluginInfo( new File( dir.toFile(), "Keys.dll" ), "Keys", "VST2", 99, 3 );
        InfoWriter w = new InfoWriter();
        format.writeInfo( info, w );
        DataInputStream in = new DataInputStream( new ByteArrayInputStream( w.toByteArray() ) );
        assertEquals( 99, in.readInt() );
        assertEquals( 3, in.readInt() );
        assertFalse( in.readBoolean() );

        MetadataReaders.presetIndex().put( PresetIds.of( 99, "Keys" ), new Metadata( new File( dir.toFile(), "Keys.fxp" ) ) );
        InfoWriter w2 = new InfoWriter();
        format.writeInfo( info, w2 );
        assertTrue( w2.toByteArray()[ 8 ] != 0 );
    }

    private static final byte[] ELF = { 0x7F, 'E', 'L', 'F', 2, 1, 1 };

    private static PluginErrorRegistry registryOver( ObservableList devices )
    {
        if ( Application.getInstance() == null )
        {
            new Application();
        }
        DeviceController controller = new DeviceController( devices );
        controller.setSelectedTarget( devices.getOwner() );
        return PluginErrorRegistry.create( controller );
    }

    private static List<String> names( PluginErrorRegistry registry )
    {
        return registry.getEntries().stream().map( PluginErrorEntry::getName ).toList();
    }

    @Test
    void registryHasOneEntryPerInstalledPlugInNamedWithItsFormat() throws IOException
    {
        Files.write( dir.resolve( "RegSynth.so" ), ELF );
        Files.writeString( dir.resolve( "RegBroken.clap" ), "text" );
        PluginServices.getPluginScanner().scan( dir.toFile() );

        PluginErrorRegistry registry = registryOver( new ObservableList( "track" ) );
        assertTrue( names( registry ).contains( "RegSynth (VST2)" ) );
        assertFalse( names( registry ).stream().anyMatch( n -> n.startsWith( "RegBroken" ) ) );
        assertTrue( registry.isSelected() );

        int count = registry.getEntries().size();
        registry.refreshPlugins();
        assertEquals( count, registry.getEntries().size() );
    }

    @Test
    void deviceListChangesMarkEntriesPresentOrAbsent()
    {
        ObservableList devices = new ObservableList( "chain" );
        PluginErrorRegistry registry = registryOver( devices );
        PluginDevice device = new PluginDevice( dir.resolve( "Fx.dll" ).toString() );
        DeviceEntry entry = new DeviceEntry()
        {
            public PluginDevice getDevice()
            {
                return device;
            }

            public String getName()
            {
                return "Fx";
            }
        };

        devices.add( entry );
        PluginErrorEntry added = registry.findPlugin( device );
        assertEquals( "Fx", added.getName() );
        assertTrue( added.isPresent() );
        assertTrue( registry.isSelected() );

        devices.remove( entry );
        assertSame( added, registry.findPlugin( device ) );
        assertFalse( added.isPresent() );
        assertFalse( registry.isSelected() );

        registry.dispose();
        PluginDevice later = new PluginDevice( dir.resolve( "Later.dll" ).toString() );
        devices.add( new DeviceEntry()
        {
            public PluginDevice getDevice()
            {
                return later;
            }

            public String getName()
            {
                return "Later";
            }
        } );
        assertNull( registry.findPlugin( later ) );
    }

    @Test
    void errorsPanelListsScanErrorsByPathAndCopiesEachAsABlock() throws IOException
    {
        if ( Application.getInstance() == null )
        {
            new Application();
        }
        File late = Files.writeString( dir.resolve( "ErrB.clap" ), "text" ).toFile();
        File early = Files.writeString( dir.resolve( "ErrA.clap" ), "text" ).toFile();
        PluginServices.getPluginScanner().scan( dir.toFile() );

        PluginErrorsPanel panel = PluginErrorsPanel.create();
        new CopyErrorsAction( panel ).run();
        String text = Clipboard.getDefault().getText();
        int a = text.indexOf( early.getPath() + "\n\n" );
        int b = text.indexOf( late.getPath() + "\n\n" );
        assertTrue( a >= 0 && b > a );
        assertTrue( text.substring( a, b ).endsWith( "\n-------------------------------------------------------------------\n\n" ) );
    }

    @Test
    void errorsDescriptorsOpenTheListInItsOwnDialog()
    {
        if ( Application.getInstance() == null )
        {
            new Application();
        }
        assertTrue( PluginErrorsListWidget.INSTANCE.createNode() instanceof PluginErrorsPanel );
        PluginErrorsDialog dialog = PluginErrorsDialog.create();
        assertTrue( holds( dialog, PluginErrorsPanel.class ) );
        assertEquals( "preferences/plugin_management", PluginErrorsDialogWidget.INSTANCE.getContextPath() );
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
    void anInsertedPlugInFileOpensItsDevicePanelFromTheStart() throws Exception
    {
        Path library = Files.createDirectories( dir.resolve( "library" ) );
        Files.write( library.resolve( "StartSynth.so" ), ELF );
        try ( Api api = Api.start( dir ) )
        {
            List<String> answers = api.run( "choose " + library, "open PreferencesPage", "press browser.configuration.add_location", "run show_insert_popup_browser",
                    "run select_next_item", "press Insert", "open PluginDeviceView", "show" );
            assertEquals( List.of( "ok", "ok", "ok", "ok", "ok", "ok", "ok", "PluginDeviceView", "  ContentFrame", "    ContentBuilder = LOADED" ), answers.subList( 0, 10 ) );
            assertTrue( answers.contains( "                ParameterListPanel" ), answers.toString() );
        }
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

package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.PluginServices;
import com.drarovan.flt.device.PluginDevice;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.PluginInfo;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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
    void rescanAllDropsErrorsThatAreFixed() throws IOException
    {
        if ( Application.getInstance() == null )
        {
            new Application();
        }
        File fixed = Files.writeString( dir.resolve( "FixC.so" ), "text" ).toFile();
        File broken = Files.writeString( dir.resolve( "FixD.so" ), "text" ).toFile();
        PluginServices.getPluginScanner().scan( dir.toFile() );
        PluginErrorsPanel panel = PluginErrorsPanel.create();
        panel.onShow();

        Files.write( fixed.toPath(), ELF );
        new RescanAllAction( panel ).run();
        new CopyErrorsAction( panel ).run();
        String text = Clipboard.getDefault().getText();
        assertFalse( text.contains( fixed.getPath() ) );
        assertTrue( text.contains( broken.getPath() ) );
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
}

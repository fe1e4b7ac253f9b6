package unnamed;

import com.drarovan.base.serial.SerialKey;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.AudioDriver;
import com.drarovan.flt.prefs.BehaviourSettings;
import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.flt.prefs.DeviceEntry;
import com.drarovan.flt.prefs.DeviceSyncPrefs;
import com.drarovan.flt.prefs.MidiIoDevice;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.flt.prefs.LocationKind;
import com.drarovan.flt.prefs.LocationPreferences;
import com.drarovan.flt.prefs.NumberSetting;
import com.drarovan.flt.prefs.QuantizationMode;
import com.drarovan.flt.prefs.TemplatePreferences;
import com.drarovan.flt.prefs.RecordingPreferences;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.io.IOException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PrefsTest
{
    @Test
    void stringArraySettingWritesCountThenStrings() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new StringArraySetting( new SerialKey( "recent" ), new String[] { "a", "bc" } ).write( new SerialWriter( bytes ), new SerialOptions() );
        DataInputStream in = new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) );
        assertEquals( 2, in.readInt() );
        assertEquals( "a", in.readUTF() );
        assertEquals( "bc", in.readUTF() );
    }

    @Test
    void stringArraySettingRejectsNull()
    {
        assertThrows( AssertionError.class, () -> new StringArraySetting( new SerialKey( "recent" ), null ) );
    }

    @Test
    void booleanFieldRebuildsItsContentOnlyWhenTheValueChanges()
    {
        BooleanFieldWidget field = BooleanFieldWidget.create( new FieldDescriptor( "solo", 1, null, 0 ), false, false );
        Component first = field.content;
        assertEquals( false, first.getShownValue() );
        List<Object> seen = new ArrayList<>();
        field.addChangeListener( c -> seen.add( c.getValue() ) );

        field.updateValue( false );
        assertSame( first, field.content );
        assertTrue( seen.isEmpty() );

        field.updateValue( true );
        assertNotSame( first, field.content );
        assertEquals( true, field.content.getShownValue() );
        assertEquals( List.of( true ), seen );
    }

    @Test
    void projectsLocationSettingMakesANewValuePerView()
    {
        ProjectsLocationSetting setting = ProjectsLocationSetting.instance;
        assertEquals( ProjectsLocationValue.class, setting.getWidgetClass() );
        assertInstanceOf( ProjectsLocationValue.class, setting.createView() );
        assertNotSame( setting.createView(), setting.createView() );
    }

    private static Application app()
    {
        return Application.getInstance() != null ? Application.getInstance() : new Application();
    }

    private static Component find( Component root, String text )
    {
        if ( text.equals( root.getShownText() ) )
        {
            return root;
        }
        for ( Component c : root.getChildren() )
        {
            Component found = find( c, text );
            if ( found != null )
            {
                return found;
            }
        }
        return null;
    }

    @Test
    void pageDescriptorsCreateTheirPages()
    {
        assertInstanceOf( FloatRecordingPreferencesPanel.class, FloatRecordingPreferencesWidget.INSTANCE.createNode() );
        assertInstanceOf( NotificationPreferences.class, NotificationPreferencesWidget.INSTANCE.createNode() );
        assertInstanceOf( PluginPreferences.class, PluginPreferencesWidget.INSTANCE.createNode() );
        assertInstanceOf( BehaviourPreferences.class, FloatBehaviourPreferencesWidget.INSTANCE.createNode() );
        assertInstanceOf( LibraryPreferences.class, LibraryPreferencesWidget.INSTANCE.createNode() );
        assertEquals( "preferences", FloatRecordingPreferencesWidget.INSTANCE.getCategory() );
    }

    @Test
    void recordingPageTogglesAutoArmAndHidesTheQuantizationOptionWhenOff()
    {
        RecordingPreferences recording = app().getPreferences().getRecording();
        recording.recordQuantization().setValue( QuantizationMode.OFF );
        FloatRecordingPreferencesPanel page = FloatRecordingPreferencesPanel.newInstance();

        Object armed = recording.autoArm().getValue();
        assertTrue( find( page, "preferences.recording.auto_arm" ).click() );
        assertEquals( !( Boolean ) armed, recording.autoArm().getValue() );

        Component option = find( page, "preferences.recording.record_quantization_option" );
        assertFalse( option.isShownVisible() );
        recording.recordQuantization().setValue( null );
        assertTrue( option.isShownVisible() );
    }

    @Test
    void shortcutPageShowsTheSelectedSetAndLabelsItsChoicesByTitle()
    {
        Shortcut first = app().getPreferences().getShortcuts().get( 0 );
        ShortcutPreferencesPanel page = ShortcutPreferencesPanel.newInstance();
        assertSame( first, page.shortcutModel.getValue() );
        assertTrue( first.getAction().isShownVisible() );
        assertTrue( first.getBinding().isShownVisible() );
        assertEquals( first.getTitle().getText(), new ShortcutLabelProvider( page ).getLabel( first ).toString() );

        page.shortcutModel.setValue( null );
        assertFalse( first.getAction().isShownVisible() );
        assertFalse( first.getBinding().isShownVisible() );
    }

    @Test
    void spacedRowPutsAGapOnlyBetweenNeighbours()
    {
        assertEquals( 5, PreferencesPanel.spacedRow( new Component(), new Component(), new Component() ).getChildren().size() );
        assertEquals( 1, PreferencesPanel.spacedRow( new Component() ).getChildren().size() );
        assertEquals( 0, PreferencesPanel.spacedRow().getChildren().size() );
    }

    private static <T extends Component> List<T> all( Component root, Class<T> type )
    {
        List<T> found = new ArrayList<>();
        if ( type.isInstance( root ) )
        {
            found.add( type.cast( root ) );
        }
        for ( Component c : root.getChildren() )
        {
            found.addAll( all( c, type ) );
        }
        return found;
    }

    @Test
    void preferencesActionOpensThePreferencesPage() throws IOException
    {
        new HeadlessApplication( Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        assertTrue( ParamKey.lookup( "Preferences" ).run() );
        assertInstanceOf( PreferencesPanel.class, Screens.current() );
    }

    @Test
    void behaviourPageStoresTheChosenBounceDepthInBits()
    {
        BehaviourSettings settings = app().getPreferences().getBehaviourSettings();
        settings.setBounceBitDepth( 16 );
        ValueControl depth = all( BehaviourPreferences.create(), ValueControl.class ).stream().filter( c -> c.valueProperty().get() == BitDepth.INT16 ).findFirst().orElseThrow();

        depth.valueProperty().set( BitDepth.FLOAT32 );
        assertEquals( 32, settings.getBounceBitDepth() );
        depth.valueProperty().set( BitDepth.INT24 );
        assertEquals( 24, settings.getBounceBitDepth() );
    }

    @Test
    void templateFolderChoiceIsStoredAndShownUnlessCancelled() throws IOException
    {
        TemplatePreferences prefs = app().getPreferences().getTemplatePreferences();
        LabelElement label = LabelElement.create();
        FolderChooserListener listener = new FolderChooserListener( BehaviourPreferences.create(), prefs, label );
        File folder = Files.createTempDirectory( "templates" ).toFile();

        listener.setBounceFolder( folder );
        assertEquals( prefs.getTemplatePath(), label.getShownText() );
        assertTrue( prefs.getTemplatePath().contains( folder.getName() ) );

        label.setText( "kept" );
        listener.onCancel();
        assertEquals( "kept", label.getShownText() );
    }

    @Test
    void locationsPageAddsTheChosenFolderOnce() throws IOException
    {
        LocationPreferences locations = app().getPreferences().getLocations();
        File folder = Files.createTempDirectory( "samples" ).toFile();
        Component add = find( PreferencesPage.create(), "browser.configuration.add_location" );

        Screens.setDialogAnswer( folder );
        assertTrue( add.click() );
        Screens.setDialogAnswer( folder );
        add.click();
        assertEquals( 1, Arrays.stream( LocationKind.values() ).mapToLong( k -> k.getLocations( locations ).stream().filter( folder::equals ).count() ).sum() );
    }

    @Test
    void controllerSliderSnapsToTheStepAndAddsTheUnit()
    {
        ControllerDevicePage page = ControllerDevicePage.create( new com.drarovan.flt.prefs.ControllerConfig( new ControllerDefinition( "Pad", null, 1, 1, 0 ) ) );
        SliderValueFormatter fine = new SliderValueFormatter( page, "Gain", new NumberSetting( "Gain", 0, 0, 1, 0.25, "dB" ) );
        assertEquals( "Gain:  0.250 dB", fine.format( 0.37 ) );
        assertEquals( "0.250000", fine.format( 0.37, false, false ) );
        SliderValueFormatter whole = new SliderValueFormatter( page, "Steps", new NumberSetting( "Steps", 0, 0, 10, 2, "st" ) );
        assertEquals( "6 st", whole.format( 5, true, true ) );
    }

    @Test
    void controllerChooserReadsAndWritesNameAndVendorById()
    {
        ControllerChooserWidget desc = ControllerChooserWidget.INSTANCE;
        Controller controller = ( Controller ) desc.createNode();
        desc.setString( controller, 7607, "Pad" );
        desc.setString( controller, 10699, "Acme" );
        assertEquals( "Pad", desc.getString( controller, 7607 ) );
        assertEquals( "Acme", desc.getString( controller, 10699 ) );

        desc.storeString( controller, 10699, "Other" );
        assertEquals( "Other", controller.getVendor() );
        assertThrows( IllegalArgumentException.class, () -> desc.getString( controller, 1 ) );
    }

    @Test
    void audioPageOpensByNameWithTheDefaultRateAndBlockSizeAndStartsTheEngine() throws IOException
    {
        new HeadlessApplication( Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        AudioPreferences page = ( AudioPreferences ) ( ( WidgetDefinition ) TypeRegistry.get( "float_audio_preferences_widget" ) ).createPanel();
        DeviceEntry device = page.getCurrentItem();
        assertEquals( 44100.0, device.getSampleRate().getValue() );
        assertEquals( 256, device.getBlockSize() );
        assertEquals( true, Application.getInstance().getAudioSystem().runningProperty().get() );
    }

    @Test
    void audioDefaultsSnapToTheNearestSupportedRateAndBlockSize()
    {
        new Application();
        AudioPreferences page = AudioPreferences.create();
        DeviceEntry higher = new DeviceEntry( "High", new AudioDriver(), List.of( 48000.0, 96000.0 ), List.of( 64, 128, 512 ) );
        DeviceEntry lower = new DeviceEntry( "Low", new AudioDriver(), List.of( 22050.0, 32000.0 ), List.of( 64, 128 ) );
        DeviceEntry empty = new DeviceEntry( "None", new AudioDriver(), List.of(), List.of() );
        for ( DeviceEntry device : List.of( higher, lower, empty ) )
        {
            page.updateFrom( device );
            page.initAudioSettings();
            page.initPerformanceSettings();
        }
        assertEquals( List.of( 48000.0, 512 ), List.of( higher.getSampleRate().getValue(), higher.getBlockSize() ) );
        assertEquals( List.of( 32000.0, 128 ), List.of( lower.getSampleRate().getValue(), lower.getBlockSize() ) );
        assertEquals( List.of( 44100.0, 256 ), List.of( empty.getSampleRate().getValue(), empty.getBlockSize() ) );
    }

    @Test
    void audioAutoButtonWritesZeroAndDroppingTheDeviceStopsTheEngine()
    {
        Application app = new Application();
        AudioPreferences page = AudioPreferences.create();
        DeviceEntry device = page.getCurrentItem();
        assertTrue( find( page, "preferences.audio.block_size.auto" ).click() );
        assertEquals( 0, device.getBlockSizeSetting().getValue() );
        assertEquals( 0.0, device.getLatency().getValue() );
        page.updateFrom( null );
        assertEquals( false, app.getAudioSystem().runningProperty().get() );
    }

    @Test
    void midiPageAddsAControllerFromTheListAndRemovesItsCard()
    {
        ControllerSettings settings = new Application().getPreferences().getControllerSettings();
        settings.getControllerEntries().add( new ControllerEntry( "Acme", "Pad", List.of( new ControllerSlot( new ControllerDefinition( "Pad", null, 1, 1, 0 ) ) ) ) );
        MidiPreferences page = ( MidiPreferences ) MidiPreferencesWidget.INSTANCE.createPanel();

        assertTrue( find( page, "Acme Pad" ).click() );
        assertEquals( 1, settings.getControllerConfigs().size() );
        ControllerDevicePage card = all( page, ControllerDevicePage.class ).get( 0 );
        settings.removeController( settings.getControllerConfigs().get( 0 ), true );
        assertTrue( all( page, ControllerDevicePage.class ).isEmpty() );
        assertFalse( card.isDescendantOf( page ) );
    }

    @Test
    void midiAddControllerPickerOpensAndClosesWhenThePageIsHidden()
    {
        new Application();
        MidiPreferences page = MidiPreferences.create2();
        Component add = find( page, "Add Controller" );
        assertTrue( add.click() );
        assertFalse( add.isShownEnabled() );
        assertTrue( all( page, SwitchWidget.class ).get( 0 ).isShownVisible() );
        page.onHidden();
        assertTrue( add.isShownEnabled() );
        assertFalse( all( page, SwitchWidget.class ).get( 0 ).isShownVisible() );
    }

    @Test
    void midiDebugItemsAppearOnlyInDebugMode()
    {
        new Application();
        MidiPreferences page = MidiPreferences.create2();
        ContextMenu plain = ContextMenu.create();
        page.fillContextMenu( plain, null );
        assertTrue( plain.getChildren().isEmpty() );
        System.setProperty( "debug", "true" );
        try
        {
            ContextMenu debug = ContextMenu.create();
            page.fillContextMenu( debug, null );
            assertEquals( 4, debug.getChildren().size() );
            assertTrue( page.hasContextMenu() );
        }
        finally
        {
            System.clearProperty( "debug" );
        }
    }

    @Test
    void syncPageShowsTheMidiInputColumnOrTheLinkColumnsByMethod()
    {
        Application app = new Application();
        SyncPanelPage page = SyncPanelPage.create();
        Component input = find( page, "preferences.synchronization.select_midi_input" ).getParent();
        assertTrue( input.isShownVisible() );
        app.getPrefs().midiInputs().getSelectMethod().setValue( SyncMode.ABLETON_LINK );
        assertFalse( input.isShownVisible() );
    }

    @Test
    void syncRowEnablesItsClockOptionsOnlyWhileSendClockIsOn()
    {
        Application app = new Application();
        MidiIoDevice port = new MidiIoDevice()
        {
            public String getName()
            {
                return "Out 1";
            }

            public void assign( Object descriptor, com.drarovan.ramona.core.PropValue holder )
            {
            }
        };
        SyncPreferences row = SyncPreferences.create( port );
        Component startStop = find( row, "preferences.synchronization.enable_midi_clock_start_stop" );
        Component timecode = find( row, "preferences.synchronization.enable_midi_timecode" );
        assertFalse( startStop.isShownEnabled() );
        assertTrue( timecode.isShownEnabled() );

        assertTrue( find( row, "preferences.synchronization.enable_midi_clock" ).click() );
        DeviceSyncPrefs prefs = app.getPrefs().getSyncPrefs().forDevice( port );
        assertTrue( prefs.getSendClock().getBoolValue() );
        assertTrue( startStop.isShownEnabled() );
        assertTrue( prefs.getEnabled() );
    }

    @Test
    void takeoverFactoryBuildsTheRevealOnlyForTrueAndControllerFactoryNeedsAConfig()
    {
        new Application();
        MidiPreferences page = MidiPreferences.create2();
        TakeoverWidgetFactory takeover = new TakeoverWidgetFactory( page );
        assertInstanceOf( RevealTransition.class, takeover.createWidget( true ) );
        assertEquals( null, takeover.createWidget( false ) );
        assertThrows( NullPointerException.class, () -> takeover.createWidget( null ) );
        assertThrows( ClassCastException.class, () -> new ControllerWidgetFactory( page ).createWidget( "Pad" ) );
    }

    @Test
    void midiOutTypeReadsTheRowDeviceById()
    {
        new Application();
        MidiIoDevice port = new MidiIoDevice()
        {
            public String getName()
            {
                return "Out 2";
            }

            public void assign( Object descriptor, com.drarovan.ramona.core.PropValue holder )
            {
            }
        };
        SyncPreferences row = SyncPreferences.create( port );
        assertSame( port, MidiOutWidgetType.INSTANCE.getComponentProperty( row, 9363 ) );
        assertSame( MidiOutWidgetType.INSTANCE, row.getDescriptor() );
    }

    @AfterEach
    void closeScreens()
    {
        Screens.all().forEach( Screens::close );
    }

    private static List<String> commands( String... commands ) throws Exception
    {
        new HeadlessApplication( Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        CommandServer server = new CommandServer( 0 );
        new Thread( () ->
        {
            try
            {
                server.serve();
            }
            catch ( IOException e )
            {
                return;
            }
        } ).start();
        List<String> lines = new ArrayList<>();
        try ( server; Socket socket = new Socket( InetAddress.getLoopbackAddress(), server.getPort() ) )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
            for ( String command : commands )
            {
                out.println( command );
                for ( String line = in.readLine(); line != null; line = line.equals( "ok" ) || line.startsWith( "error" ) ? null : in.readLine() )
                {
                    lines.add( line.trim() );
                }
            }
            out.println( "quit" );
        }
        return lines;
    }

    @Test
    void syncPageShowsARowPerMidiOutputWhoseClockOptionsFollowSendClock() throws Exception
    {
        List<String> shown = commands( "open SyncPanelPage", "press preferences.synchronization.enable_midi_clock", "show" );
        assertEquals( List.of( "Labels \"Virtual MIDI Out 1\"", "Labels \"Virtual MIDI Out 2\"" ), shown.stream().filter( l -> l.startsWith( "Labels" ) ).toList() );
        assertEquals( List.of( "ButtonBuilder \"preferences.synchronization.enable_midi_clock_start_stop\" = true",
                "ButtonBuilder \"preferences.synchronization.enable_midi_clock_start_stop\" = true [disabled]" ),
                shown.stream().filter( l -> l.contains( "start_stop" ) ).toList() );
    }

    @Test
    void enterPicksChoicesByTextOnTheAudioAndMidiPages() throws Exception
    {
        List<String> answers = commands( "open float_audio_preferences_widget", "enter preferences.audio.sample_rate 48000", "enter preferences.audio.sample_rate 50000",
                "enter preferences.audio.device Headless Output", "open float_midi_preferences_widget", "enter Takeover mode 2" );
        assertEquals( List.of( "ok", "ok", "error: no choice 50000", "ok", "ok", "ok" ), answers );
        assertEquals( 48000.0, Application.getInstance().getAudioSystem().getDevices().get( 0 ).getSampleRate().getValue() );
        assertEquals( 2, Application.getInstance().getPreferences().getControllerSettings().getTakeoverMode().getValue() );
    }

    @Test
    void behaviourPageSetsBounceDepthAndTelemetryAndKeepsTheTemplateChooserOffWithoutTheFeature() throws Exception
    {
        List<String> answers = commands( "open float_behaviour_preferences_widget", "enter preferences.bit_depth INT16", "enter preferences.telemetry true", "choose /tmp", "press ..." );
        assertEquals( List.of( "ok", "ok", "ok", "ok", "error: ... is disabled" ), answers );
        assertEquals( 16, Application.getInstance().getPreferences().getBehaviourSettings().getBounceBitDepth() );
        assertEquals( true, Application.getInstance().getPreferences().getTelemetrySettings().getTelemetryEnabled().getValue() );
    }
}

package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.CurrentProject;
import com.drarovan.windowing_system.LayoutDirection;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DialogsTest
{
    private static List<String> buttonTexts( DialogPanel dialog )
    {
        List<String> texts = new ArrayList<>();
        for ( Component c : dialog.getContentModel().getChildren().get( 0 ).getChildren() )
        {
            texts.add( c.getShownText() );
        }
        return texts;
    }

    private static Component button( DialogPanel dialog, String key )
    {
        return dialog.getContentModel().getChildren().get( 0 ).getChildren().stream()
                .filter( c -> ( "dialog." + key ).equals( c.getShownText() ) ).findFirst().orElseThrow();
    }

    @Test
    void pressingAButtonFiresItsOrdinalAndClosesTheDialog()
    {
        DialogPanel dialog = DialogPanel.create();
        assertEquals( List.of( "dialog.ok", "dialog.yes", "dialog.no", "dialog.apply", "dialog.hide", "dialog.continue", "dialog.close", "dialog.cancel" ),
                buttonTexts( dialog ) );
        assertTrue( button( dialog, "apply" ).click() );
        assertEquals( DialogButton.APPLY.ordinal(), dialog.getLastButton() );
        assertFalse( dialog.isOpen() );
    }

    @Test
    void escapePicksTheFirstEnabledOfCancelNoOkCloseHide()
    {
        DialogPanel dialog = DialogPanel.create();
        dialog.handleEscape();
        assertEquals( -1, dialog.getLastButton() );

        dialog.setHideEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.HIDE.ordinal(), dialog.getLastButton() );
        dialog.setCloseEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.CLOSE.ordinal(), dialog.getLastButton() );
        dialog.setOkEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.OK.ordinal(), dialog.getLastButton() );
        dialog.setNoEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.NO.ordinal(), dialog.getLastButton() );
        dialog.setCancelEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.CANCEL.ordinal(), dialog.getLastButton() );
    }

    @Test
    void hideAndCloseFlagsSwitchTheirOwnButtons()
    {
        DialogPanel dialog = DialogPanel.create();
        dialog.setHideEnabled( false );
        assertFalse( button( dialog, "hide" ).isShownEnabled() );
        assertTrue( button( dialog, "close" ).isShownEnabled() );
        dialog.setCloseEnabled( false );
        assertFalse( button( dialog, "close" ).isShownEnabled() );
        assertFalse( button( dialog, "yes" ).isShownEnabled() );
    }

    @Test
    void keyboardAnswersFireOnlyWhenTheirFlagIsSet()
    {
        DialogPanel dialog = DialogPanel.create();
        assertTrue( ParamKey.lookup( "Dialog: OK" ).run() );
        assertEquals( -1, dialog.getLastButton() );
        dialog.setYesEnabled( true );
        assertTrue( ParamKey.lookup( "Dialog: Yes" ).run() );
        assertEquals( DialogButton.YES.ordinal(), dialog.getLastButton() );
        dialog.setNoEnabled( true );
        assertTrue( ParamKey.lookup( "Cancel Dialog" ).run() );
        assertEquals( DialogButton.NO.ordinal(), dialog.getLastButton() );
    }

    @Test
    void closeHandlerDecidesPerButton()
    {
        DialogPanel dialog = DialogPanel.create();
        dialog.setCloseHandler( ( panel, button ) -> button == DialogButton.CANCEL.ordinal() );
        dialog.clickOk();
        assertTrue( dialog.isOpen() );
        dialog.updateButtons();
        assertEquals( Boolean.FALSE, button( dialog, "ok" ).getSetting( "closeAllowed" ) );
        assertEquals( Boolean.TRUE, button( dialog, "cancel" ).getSetting( "closeAllowed" ) );
        dialog.clickCancel();
        assertFalse( dialog.isOpen() );
    }

    @Test
    void alternateDirectionPutsCancelFirstAndCloseLast()
    {
        DialogPanel dialog = new DialogPanel()
        {
            @Override
            protected LayoutDirection getLayoutDirection()
            {
                return LayoutDirection.ALTERNATE;
            }
        };
        dialog.init();
        dialog.postInit();
        assertTrue( Validator.validate( dialog.getRoot() ) );
        assertEquals( List.of( "dialog.cancel", "dialog.ok", "dialog.no", "dialog.yes", "dialog.apply", "dialog.hide", "dialog.continue", "dialog.close" ),
                buttonTexts( dialog ) );
    }

    private static List<String> send( PrintWriter out, BufferedReader in, String command ) throws Exception
    {
        out.println( command );
        List<String> lines = new ArrayList<>();
        String line;
        while ( ( line = in.readLine() ) != null )
        {
            lines.add( line );
            if ( line.equals( "ok" ) || line.startsWith( "error: " ) )
            {
                break;
            }
        }
        return lines;
    }

    @Test
    void commandApiOpensShowsAndPressesADialog() throws Exception
    {
        CommandServer server = new CommandServer( 0 );
        Thread thread = new Thread( () ->
        {
            try
            {
                server.serve();
            }
            catch ( Exception e )
            {
                throw new IllegalStateException( e );
            }
        } );
        thread.start();
        try ( server; Socket socket = new Socket( java.net.InetAddress.getLoopbackAddress(), server.getPort() ) )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
            assertEquals( List.of( "ok" ), send( out, in, "open DialogPanel" ) );
            List<String> tree = send( out, in, "show" );
            assertEquals( "DialogPanel", tree.get( 0 ) );
            assertTrue( tree.contains( "      ButtonWidget \"dialog.yes\" [disabled]" ), tree.toString() );
            assertTrue( send( out, in, "press dialog.yes" ).getLast().startsWith( "error: " ) );
            assertEquals( List.of( "ok" ), send( out, in, "press dialog.apply" ) );
            assertEquals( "error: no screen is shown", send( out, in, "show" ).getLast() );
            assertEquals( List.of( "ok" ), send( out, in, "quit" ) );
        }
        thread.join( 10000 );
    }

    @Test
    void saveClipFlagsAreReadAndWrittenById()
    {
        ClipSaveSettings settings = new ClipSaveSettings();
        SaveClipDialogWidget widget = SaveClipDialogWidget.INSTANCE;
        widget.setBooleanSetting( settings, 7601, true );
        assertTrue( widget.getBooleanSetting( settings, 7601 ) );
        assertTrue( settings.isExternalIncluded() );
        widget.applyBooleanSetting( settings, 8683, true );
        assertTrue( widget.getBooleanSetting( settings, 8683 ) );
        List<Object> seen = new ArrayList<>();
        widget.applyValueSetting( settings, 7624, change -> seen.add( change.getValue() ) );
        settings.setCompressed( true );
        assertEquals( List.of( true ), seen );
        org.junit.jupiter.api.Assertions.assertThrows( IllegalArgumentException.class, () -> widget.getBooleanSetting( settings, 1 ) );
    }

    @Test
    void embeddingAsksOnlyForNonEmptyFileGroups()
    {
        ClipSaveSettings settings = new ClipSaveSettings();
        settings.setProjectIncluded( true );
        settings.setPackagedIncluded( true );
        settings.initializeFrom( new SaveParams( 0, 2, 0 ) );
        settings.embedFilesIfNeeded();
        assertFalse( settings.isProjectIncluded() );
        assertFalse( settings.isPackagedIncluded() );
        Component shown = Screens.current();
        List<Component> all = new ArrayList<>( List.of( shown ) );
        for ( int i = 0; i < all.size(); i++ )
        {
            all.addAll( all.get( i ).getChildren() );
        }
        List<Component> notifications = all.stream().filter( c -> c instanceof NotificationBuilder ).toList();
        assertEquals( 1, notifications.size() );
        assertTrue( notifications.get( 0 ).click() );
        assertTrue( settings.isExternalIncluded() );
        Screens.close( shown );
    }

    @Test
    void quantizeOkActivatesTheHandlerAndCancelDoesNot()
    {
        List<String> calls = new ArrayList<>();
        ActivationHost handler = (ActivationHost) java.lang.reflect.Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { ActivationHost.class },
                ( proxy, method, args ) ->
                {
                    calls.add( method.getName() );
                    return null;
                } );
        QuantizeSettings settings = new QuantizeSettings( new ChoiceValue( Boolean.TRUE ), null, null, null, null, null, null );
        com.drarovan.flt.widget.core.timeline.QuantizeDialog dialog = com.drarovan.flt.widget.core.timeline.QuantizeDialog.create( settings, handler );
        assertEquals( "action.quantize.short", dialog.getShownText() );
        dialog.clickCancel();
        assertEquals( List.of(), calls );
        dialog.clickOk();
        assertEquals( List.of( "activate" ), calls );
        assertFalse( dialog.isOpen() );
    }

    private static List<String> allTexts( Component root )
    {
        List<Component> all = new ArrayList<>( List.of( root ) );
        for ( int i = 0; i < all.size(); i++ )
        {
            all.addAll( all.get( i ).getChildren() );
        }
        return all.stream().map( Component::getShownText ).toList();
    }

    @Test
    void sliceDialogCountsSlicesPerModeAndAppliesOnOk()
    {
        List<List<Double>> applied = new ArrayList<>();
        SliceOperation operation = new SliceOperation( new SliceOperation.SourceClip( "Loop", false, 8, 4, new double[] { 0, 1.5, 3, 9 } ), applied::add );
        SliceDialog dialog = SliceDialog.create( operation );
        assertTrue( allTexts( dialog ).contains( Translations.format( "slice_dialog.num_slices_created", 3 ) ) );

        operation.getSettings().mode().set( SliceOperation.BARS );
        assertTrue( allTexts( dialog ).contains( Translations.format( "slice_dialog.num_slices_created", 2 ) ) );
        assertTrue( button( dialog, "ok" ).isShownEnabled() );

        dialog.clickOk();
        assertEquals( List.of( List.of( 0.0, 4.0 ) ), applied );
        assertFalse( dialog.isOpen() );
        dialog.dispose();
        assertEquals( Boolean.FALSE, operation.canApply().get() );
        assertEquals( null, dialog.getSource() );
    }

    @Test
    void sliceLimitCapsTheCountAndZeroSlicesDisableOk()
    {
        SliceOperation operation = new SliceOperation( new SliceOperation.SourceClip( "Loop", true, 8, 4, new double[0] ), slices -> { } );
        SliceDialog dialog = SliceDialog.create( operation );
        assertFalse( button( dialog, "ok" ).isShownEnabled() );

        operation.getSettings().mode().set( SliceOperation.BEATS );
        operation.limitSliceCount().set( true );
        ( (com.drarovan.ramona.core.IntegerValue) operation.maxSliceCount() ).setValue( 5 );
        assertEquals( 5, operation.getSliceCount() );
        assertTrue( button( dialog, "ok" ).isShownEnabled() );
    }

    @Test
    void sliceSettingsFollowTheControlPanelAndFillEightSlotsFromThePresetPads()
    {
        ColorValue red = ColorValue.create( "red", null );
        PartRef part = (PartRef) java.lang.reflect.Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { PartRef.class },
                ( proxy, method, args ) -> method.getName().equals( "getColor" ) ? red : null );
        ControlPanel panel = new ControlPanel();
        panel.getLabel().set( "Slicer" );
        panel.setEnabled( false );
        panel.setShownValue( part );
        SliceSettingsBase settings = new SliceSettingsBase() { };
        settings.initFrom( panel );
        assertEquals( "Slicer", settings.labelProperty().get() );
        assertEquals( false, settings.enabledProperty().get() );

        ParameterValue low = new ParameterValue() { };
        ParameterValue high = new ParameterValue() { };
        settings.applyPreset( new PresetRef()
        {
            public Object getPresetName() { return "Kit"; }
            public List<?> getPads() { return List.of( pad( 2, low ), pad( 7, high ), pad( 9, low ) ); }
        } );
        assertEquals( "Kit", settings.getPreset().getPresetName() );
        assertEquals( low, settings.getSlotValue( 2 ) );
        assertEquals( high, settings.getSlotValue( 7 ) );
        assertEquals( null, settings.getSlotValue( 0 ) );
        for ( int i = 0; i < 8; i++ )
        {
            assertEquals( red, settings.getSlotColor( i ) );
        }

        settings.applyPreset( null );
        assertEquals( null, settings.getSlotValue( 2 ) );
        assertEquals( red, settings.getSlotColor( 0 ) );
    }

    private static PadEntry pad( int index, ParameterValue value )
    {
        return new PadEntry( 16 )
        {
            public int getIndex() { return index; }
            public Parameter getParameter() { return new Parameter() { public ParameterValue getValue() { return value; } }; }
        };
    }

    private static CurrentProject start() throws Exception
    {
        new HeadlessApplication( Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        return (CurrentProject) Application.getInstance().getDocument();
    }

    private static List<String> commands( String... commands ) throws Exception
    {
        CommandServer server = new CommandServer( 0 );
        Thread thread = new Thread( () ->
        {
            try
            {
                server.serve();
            }
            catch ( Exception e )
            {
                return;
            }
        } );
        thread.start();
        List<String> answers = new ArrayList<>();
        try ( server; Socket socket = new Socket( java.net.InetAddress.getLoopbackAddress(), server.getPort() ) )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
            for ( String command : commands )
            {
                answers.addAll( send( out, in, command ) );
            }
            send( out, in, "quit" );
        }
        thread.join( 10000 );
        return answers;
    }

    @Test
    void quantizeDialogOpensFromTheStartAndOkQuantizesTheSelectedNotes() throws Exception
    {
        CurrentProject project = start();
        project.getSelectedNotes().addAll( List.of( new CurrentProject.Note( 0.3, 1.0 ), new CurrentProject.Note( 1.1, 0.4 ) ) );
        List<String> answers = commands( "open QuantizeDialog", "enter inspector.actions.quantize.custom_grid.label EIGHTH", "enter inspector.actions.quantize.end_amount.label 1", "press dialog.ok" );
        assertEquals( List.of( "ok", "ok", "ok", "ok" ), answers );
        assertEquals( List.of( new CurrentProject.Note( 0.5, 1.0 ), new CurrentProject.Note( 1.0, 0.5 ) ), project.getSelectedNotes() );
    }

    @Test
    void sliceDialogOpensFromTheStartShowsBounceOptionsWhileBouncingAndOkSlices() throws Exception
    {
        CurrentProject project = start();
        project.selectClip( new SliceOperation.SourceClip( "Loop", false, 8, 4, new double[] { 0, 1.5, 3 } ) );
        assertTrue( commands( "open slice_to_device_dialog_widget", "show" ).contains( "      OptionsPanel" ) );
        ( (SliceDialog) Screens.current() ).getSource().getSettings().sourceMode().set( SliceOperation.SLICE );
        List<String> answers = commands( "show", "press dialog.ok" );
        assertTrue( answers.contains( "      OptionsPanel [hidden]" ), answers.toString() );
        assertEquals( List.of( List.of( 0.0, 1.5, 3.0 ) ), project.getSlicedDevices() );
    }

    @Test
    void quantizeFollowsGridModeSwingAndAmountsAndCancelKeepsTheNotes() throws Exception
    {
        List<CurrentProject.Note> notes = start().getSelectedNotes();
        notes.add( new CurrentProject.Note( 0.3, 1.0 ) );
        commands( "open QuantizeDialog", "enter inspector.actions.quantize.swing.label 1", "run Cancel Dialog" );
        assertEquals( List.of( new CurrentProject.Note( 0.3, 1.0 ) ), notes );

        commands( "open QuantizeDialog", "run Dialog: OK" );
        assertEquals( 0.375, notes.get( 0 ).start(), 1e-9 );
        assertEquals( 1.3, notes.get( 0 ).start() + notes.get( 0 ).length(), 1e-9 );

        List<String> shown = commands( "open QuantizeDialog", "enter inspector.actions.quantize.grid_mode.title.label false",
                "enter inspector.actions.quantize.start_amount.label 0.5", "show", "press dialog.ok" );
        assertTrue( shown.contains( "          BoxLayout [disabled]" ), shown.toString() );
        assertEquals( 0.1875, notes.get( 0 ).start(), 1e-9 );
    }

    @Test
    void sliceDialogFromTheStartSlicesTheFirstTracksClipByThePressedModes() throws Exception
    {
        CurrentProject project = start();
        List<String> answers = commands( "open SliceDialog", "press slice_dialog.mode.beats", "press slice_dialog.source_mode.slice", "show", "press dialog.ok" );
        assertTrue( answers.contains( "      OptionsPanel [hidden]" ), answers.toString() );
        assertEquals( List.of( List.of( 0.0, 1.0, 2.0, 3.0 ) ), project.getSlicedDevices() );
    }

    @Test
    void sliceDialogNeedsASelectedClip() throws Exception
    {
        start().selectClip( null );
        assertTrue( commands( "open SliceDialog" ).getLast().startsWith( "error: cannot open SliceDialog" ) );
    }

    @Test
    void saveClipDialogFromTheRegistryAsksToEmbedThroughTheScreen() throws Exception
    {
        start();
        ClipSaveSettings settings = ( (SaveClipDialogWidget) TypeRegistry.get( "browser_save_clip_dialog_widget" ) ).createSettings();
        settings.setProjectIncluded( true );
        settings.initializeFrom( new SaveParams( 0, 2, 0 ) );
        settings.embedFilesIfNeeded();
        String text = "save_clip_or_preset_dialog.embed_external_files 2 save_clip_or_preset_dialog.clip.file_type";
        List<String> answers = commands( "show", "press " + text, "press dialog.close" );
        assertTrue( answers.contains( "        NotificationBuilder \"" + text + "\"" ), answers.toString() );
        assertEquals( 1, answers.stream().filter( a -> a.contains( "NotificationBuilder" ) ).count() );
        assertTrue( settings.isExternalIncluded() );
        assertFalse( settings.isProjectIncluded() );
    }
}

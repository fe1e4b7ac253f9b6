/*
 * Checks dialog behavior both on a DialogPanel model directly and through Api sessions. button
 * finds a dialog button by its dialog.<key> text among the first child's children. lines keeps the
 * stripped output lines of one widget kind that are not marked disabled. DOCUMENT is a one-track
 * project with a four-beat clip of three notes and a Kick device; the session tests write it to
 * disk and open it with choose followed by run Open.
 */
package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DialogsTest
{
    /**
     * Throws NoSuchElementException when no child of the first content child shows that text.
     */
    private static Component button( DialogPanel dialog, String key )
    {
        return dialog.getContentModel().getChildren().get( 0 ).getChildren().stream()
                .filter( c -> ( "dialog." + key ).equals( c.getShownText() ) ).findFirst().orElseThrow();
    }

    @Test
    void escapePicksTheFirstEnabledOfCancelNoOkCloseHideAndTheHandlerDecidesTheClose()
    {
        // A fresh dialog has no enabled button, so escape records -1.
        DialogPanel dialog = DialogPanel.create();
        dialog.handleEscape();
        assertEquals( -1, dialog.getLastButton() );
        List<Object> escaped = new ArrayList<>();
        // Buttons are enabled from lowest to highest priority, and escape picks the highest one
        // enabled. The recorded ordinals therefore run HIDE, CLOSE, OK, NO, CANCEL.
        for ( Runnable enable : List.<Runnable>of( () -> dialog.setHideEnabled( true ), () -> dialog.setCloseEnabled( true ), () -> dialog.setOkEnabled( true ),
                () -> dialog.setNoEnabled( true ), () -> dialog.setCancelEnabled( true ) ) )
        {
            enable.run();
            dialog.handleEscape();
            escaped.add( dialog.getLastButton() );
        }
        assertEquals( List.of( DialogButton.HIDE, DialogButton.CLOSE, DialogButton.OK, DialogButton.NO, DialogButton.CANCEL ).stream().map( Enum::ordinal ).toList(), escaped );
        // Disabling close shows on the rendered buttons, while hide stays enabled.
        dialog.setCloseEnabled( false );
        assertTrue( button( dialog, "hide" ).isShownEnabled() && !button( dialog, "close" ).isShownEnabled() );
        DialogPanel handled = DialogPanel.create();
        // The handler gets the panel and the button ordinal and returns whether to close. OK
        // leaves this dialog open and CANCEL closes it.
        handled.setCloseHandler( ( panel, button ) -> button == DialogButton.CANCEL.ordinal() );
        handled.clickOk();
        assertTrue( handled.isOpen() );
        handled.clickCancel();
        assertFalse( handled.isOpen() );
    }

    static final String DOCUMENT = """
            acmeaudio-document 1383127921132
            track name="Drums"
              clip name="Beat" length=4
                note position=0.3 length=0.5 pitch=36 velocity=100
                note position=1.1 length=0.4 pitch=38 velocity=90
                note position=2.2 length=1 pitch=40 velocity=80
              device name="Kick" file="kick.wav"
            """;

    /**
     * Strips indentation so entries compare regardless of nesting depth, and drops lines ending in
     * [disabled].
     */
    private static List<String> lines( List<String> shown, String kind )
    {
        return shown.stream().map( String::strip ).filter( l -> l.startsWith( kind ) && !l.endsWith( "[disabled]" ) ).toList();
    }

    @Test
    void buttonsFollowTheirFlagsAndTheKeysGoToTheDialogOnTop( @TempDir Path home ) throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            // QuantizeDialog shows only OK and Cancel, so an apply press is an error.
            assertEquals( List.of( "ButtonWidget \"dialog.ok\"", "ButtonWidget \"dialog.cancel\"" ), lines( api.run( "open QuantizeDialog", "show" ), "ButtonWidget" ) );
            assertTrue( api.send( "press dialog.apply" ).getLast().startsWith( "error: " ) );
            // Cancel closes only the top dialog, leaving QuantizeDialog shown.
            api.run( "open SliceDialog", "press slice_dialog.mode.beats", "run Cancel Dialog" );
            assertTrue( api.send( "show" ).getFirst().startsWith( "QuantizeDialog" ) );
            // OK closes Quantize as well, after which Cancel has no dialog left to act on.
            api.send( "run Dialog: OK" );
            assertTrue( api.send( "run Cancel Dialog" ).getLast().startsWith( "error: " ) );
            // ActivationPanel stays shown through Cancel, OK and close. The log shows quantize ran
            // with no notes selected and slicing never ran.
            assertTrue( api.run( "open ActivationPanel", "run Cancel Dialog", "run Dialog: OK", "press dialog.close", "show" ).contains( "ActivationPanel \"activation.panel.start.title\"" ) );
            assertTrue( api.log().contains( "Quantize: no notes selected" ) && !api.log().contains( "Slicing" ), api.log() );
        }
    }

    @Test
    void closeGoesThroughTheDialogsOwnCloseCheck( @TempDir Path home ) throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            // close asks the top dialog whether it may close, and ActivationPanel refuses with an
            // error.
            List<String> refused = api.run( "open TransportToolbar", "open ActivationPanel", "close", "show" );
            assertTrue( refused.containsAll( List.of( "error: ActivationPanel cannot be closed", "ActivationPanel \"activation.panel.start.title\"" ) ), refused.toString() );
            // After the offline login press, close replies ok.
            assertEquals( List.of( "ok", "ok", "ActivationPanel \"activation.panel.start.title\"" ), api.run( "press activation.login.offline", "close", "show" ).subList( 0, 3 ) );
        }
    }

    @Test
    void quantizeMovesTheSelectedNotesOfTheOpenedClipToTheGridSetInTheDialog( @TempDir Path home ) throws Exception
    {
        Path project = Files.writeString( home.resolve( "p.txt" ), DOCUMENT );
        try ( Api api = Api.start( home ) )
        {
            // The 40 note is pressed twice, which toggles it off, so only 36 and 38 are quantized.
            // The grid is eighths with end amount 1.
            api.run( "choose " + project, "run Open", "open DetailEditorPanel", "press ARRANGER_CLIPS", "press 36 at 0.3 length 0.5", "press 38 at 1.1 length 0.4",
                    "press 40 at 2.2 length 1", "press 40 at 2.2 length 1", "open QuantizeDialog", "enter inspector.actions.quantize.custom_grid.label EIGHTH",
                    "enter inspector.actions.quantize.end_amount.label 1", "press dialog.ok" );
            // On an eighth grid of 0.5 beats, start 0.3 snaps to 0.5 and end 0.8 to 1.0, and start
            // 1.1 snaps to 1 with end 1.5, so both notes end with length 0.5.
            assertEquals( List.of( "NoteRow \"36 at 0.5 length 0.5\" = true", "NoteRow \"38 at 1 length 0.5\" = true", "NoteRow \"40 at 2.2 length 1\" = false" ),
                    lines( api.send( "show" ), "NoteRow" ) );
            // Swing 1 moves off-beat grid points by a quarter beat, so start 0.5 becomes 0.75 and
            // end 1.5 becomes 1.75, while 1.0 stays.
            api.run( "open QuantizeDialog", "enter inspector.actions.quantize.swing.label 1", "run Dialog: OK" );
            assertEquals( List.of( "NoteRow \"36 at 0.75 length 0.25\" = true", "NoteRow \"38 at 1 length 0.75\" = true", "NoteRow \"40 at 2.2 length 1\" = false" ),
                    lines( api.send( "show" ), "NoteRow" ) );
        }
    }

    @Test
    void sliceInsertsTheSlicedDeviceOnTheClipsTrack( @TempDir Path home ) throws Exception
    {
        Path project = Files.writeString( home.resolve( "p.txt" ), DOCUMENT );
        try ( Api api = Api.start( home ) )
        {
            List<String> dialog = api.run( "choose " + project, "run Open", "open SliceDialog", "show" );
            // The dialog counts three slices for clip Beat, one per note.
            assertTrue( dialog.contains( "        TextLabel \"slice_dialog.num_slices_created 3\"" ) && dialog.contains( "        TextLabel \"slice_dialog.description Beat\"" ), dialog.toString() );
            // INT16 and beats mode are chosen, and a slice limit of 0 makes OK fail.
            api.run( "press INT16", "press slice_dialog.mode.beats", "press slice_dialog.limit_num_slices_start", "enter slice_dialog.limit_num_slices_start 0" );
            assertTrue( api.send( "press dialog.ok" ).getLast().startsWith( "error: " ) );
            // With a limit of 2 the dialog counts two slices, and the sliced device shows as Beat
            // in the device editor.
            List<String> shown = api.run( "enter slice_dialog.limit_num_slices_start 2", "show", "press dialog.ok", "open DeviceEditorPanel", "show" );
            assertTrue( shown.contains( "        TextLabel \"slice_dialog.num_slices_created 2\"" ) && shown.contains( "              TextField \"Beat\"" ), shown.toString() );
            assertTrue( api.log().contains( "Slicing Beat bounced at INT16 at [0.0, 1.0]" ), api.log() );
        }
    }

    @Test
    void saveClipAsksToEmbedEachFileGroupAndWritesTheClipDocumentThatOpensAgain( @TempDir Path home ) throws Exception
    {
        // The same external file is appended twice, so the embed prompt counts two external files
        // next to one project file.
        String external = "  device name=\"Ext\" file=\"" + Files.writeString( home.resolve( "ext.wav" ), "x" ) + "\"\n";
        Path project = Files.writeString( Files.createDirectories( home.resolve( "project" ) ).resolve( "p.txt" ), DOCUMENT + external + external );
        Path saved = home.resolve( "saved.txt" );
        String embed = "NotificationBuilder \"save_clip_or_preset_dialog.embed_";
        try ( Api api = Api.start( home ) )
        {
            List<String> asked = lines( api.run( "choose " + project, "run Open", "open browser_save_clip_dialog_widget", "show" ), embed );
            assertEquals( List.of( embed + "project_files 1 save_clip_or_preset_dialog.clip.file_type\"", embed + "external_files 2 save_clip_or_preset_dialog.clip.file_type\"" ), asked );
            // Embeds the external files and saves devices, then presses OK with a path in a folder
            // that does not exist. This logs the saving error and leaves the flag shown as set.
            List<String> flags = api.run( "press save_clip_or_preset_dialog.embed_external_files 2 save_clip_or_preset_dialog.clip.file_type", "press dialog.close",
                    "press save_clip_or_preset_dialog.should_save_devices", "choose " + home.resolve( "missing/x.txt" ), "press dialog.ok", "show" );
            assertTrue( flags.contains( "      NotificationBuilder \"save_clip_or_preset_dialog.external_files\" = true" ), flags.toString() );
            // Saving to a valid path writes a clip document that reopens with all three notes and
            // keeps the Kick device.
            api.run( "choose " + saved, "press dialog.ok", "choose " + saved, "run Open", "open DetailEditorPanel", "press ARRANGER_CLIPS" );
            assertEquals( 3, lines( api.send( "show" ), "NoteRow" ).size() );
            assertTrue( Files.readString( saved ).contains( "  device name=\"Kick\"" ) && api.log().contains( "error: error_saving_document" ), api.log() );
        }
    }
}

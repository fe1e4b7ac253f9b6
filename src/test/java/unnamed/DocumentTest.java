/*
 * Tests for loading project documents through the headless application and directly through
 * ProjectDocumentReader. The application tests drive an Api session with text commands and compare
 * its log lines and shown widget trees. The reader tests write small text documents into the JUnit
 * temporary folder and walk the parsed elements by property id. They cover how old document
 * versions are upgraded, how classes are converted, and the exact exception type and message for
 * each kind of malformed input.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.flt.app.ProjectDocumentReader;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.ValueOutOfRangeException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DocumentTest
{
    /**
     * Each document begins with a marker word and a version number. OLD is below both converter
     * versions logged in the upgrade test (1372417850560 and 1383127921132). NEW equals the newer
     * of the two.
     */
    private static final String OLD = "acmeaudio-document 1372000000000";
    private static final String NEW = "acmeaudio-document 1383127921132";

    /**
     * JUnit creates a fresh folder for each test, so file names such as x.txt or old.txt can be
     * reused across tests without clashing.
     */
    @TempDir
    Path dir;

    private Path write( String name, String... lines ) throws Exception
    {
        // Files.write joins the lines with line separators and truncates any existing file of that
        // name, which is why refused can keep writing to x.txt.
        return Files.write( dir.resolve( name ), List.of( lines ) );
    }

    private static List<String> logged( Api api, String... starts ) throws Exception
    {
        // Each log line is cut after its first "] " prefix, and only lines starting with one of
        // the given words are kept, in log order. A line without "] " gets indexOf -1, so the cut
        // starts at index 1 and drops only its first character.
        return api.log().lines().map( l -> l.substring( l.indexOf( "] " ) + 2 ) ).filter( l -> List.of( starts ).stream().anyMatch( l::startsWith ) ).toList();
    }

    @Test
    void openMakesTheChosenProjectCurrentAndKeepsItWhenTheNextFileIsNoProject() throws Exception
    {
        // The sample is one byte under Samples. The song refers to it as "Samples/kick.wav", which
        // resolves against the song's own folder to this same path, so the log can report it OK.
        // "gone.wav" resolves to a file that does not exist, so it is reported MISSING.
        Path kick = Files.write( Files.createDirectories( dir.resolve( "Samples" ) ).resolve( "kick.wav" ), new byte[] { 1 } );
        Path song = write( "song.txt", NEW, "track name=\"Drums\"", "  clip name=\"Beat\" length=4", "    note position=0 length=0.5 pitch=36 velocity=100",
                "    note position=1 length=0.5 pitch=38 velocity=90", "  device name=\"Kick\" file=\"Samples/kick.wav\"", "track name=\"Keys\"", "  clip name=\"Chords\" length=8",
                "    note position=0 length=4 pitch=60 velocity=80", "media file=\"Samples/kick.wav\"", "media file=\"gone.wav\"" );
        try ( Api api = Api.start( dir ) )
        {
            // The second Open targets a file that is not a project. Both panels must still show
            // the song's Drums track, Beat clip and Kick device, which means the failed open
            // leaves the earlier project current.
            List<String> shown = api.run( "choose " + song, "run Open", "choose " + kick, "run Open", "open DetailEditorPanel", "show", "open DeviceEditorPanel", "show" ).stream().map( String::strip ).toList();
            assertTrue( shown.containsAll( List.of( "LabelWidget \"Drums\"", "LabelWidget \"Beat\"", "TextField \"Kick\"" ) ), shown.toString() );
            // Each clip reports its own note count, so Beat has 2 and Chords has 1. One refusal
            // produces two log lines: a "Cannot open" line that names the file by URI, and an
            // "error:" line.
            assertEquals( List.of( "Opened project " + song + "; track Drums, clip Beat (2 notes), device Kick; track Keys, clip Chords (1 notes); media " + kick + " OK; media "
                    + dir.resolve( "gone.wav" ) + " MISSING", "Cannot open " + kick.toFile().toURI() + ": kick.wav is not a project document", "error: error_opening_document kick.wav is not a project document" ),
                    logged( api, "Opened", "Cannot", "error:" ) );
        }
    }

    @Test
    void openUpgradesAnOldDocumentByTheConvertersNewerThanItAndRefusesOneTheyCannotConvert() throws Exception
    {
        // OLD holds two 215 elements and one 46 chain. Each converter's logged object count
        // follows these: UniqueIdUpgrader runs on 1 object and ObjectSerialPropertyHandler runs on
        // 2.
        Path old = write( "old.txt", OLD, "track name=\"Old\"", "  215", "    529: 7", "  215", "    529: 8", "46", "  1245: 3", "    1248: 2", "      2199: 1 2203=\"ref\"" );
        // Version 1380000000000 lies between the two converter versions. So for mid only
        // ObjectSerialPropertyHandler (1383127921132) is expected to run, once, on its single 215
        // element.
        Path mid = write( "mid.txt", "acmeaudio-document 1380000000000", "track name=\"Mid\"", "215", "  529: 7", "46" );
        // The 46 chain stops at 1245 without a 1248 child. That is what produces "Property 1248
        // missing in class 3", and it leaves Mid as the current project.
        Path broken = write( "broken.txt", OLD, "track name=\"Broken\"", "46", "  1245: 3" );
        try ( Api api = Api.start( dir ) )
        {
            assertTrue( api.run( "choose " + old, "run Open", "choose " + mid, "run Open", "choose " + broken, "run Open", "open DetailEditorPanel", "show" ).contains( "                    LabelWidget \"Mid\"" ) );
            assertEquals( List.of( "Document upgrade: UniqueIdUpgrader (version 1372417850560) ran on 1 objects", "Document upgrade: ObjectSerialPropertyHandler (version 1383127921132) ran on 2 objects",
                    "Opened project " + old + "; track Old", "Document upgrade: ObjectSerialPropertyHandler (version 1383127921132) ran on 1 objects", "Opened project " + mid + "; track Mid",
                    "Cannot open " + broken.toFile().toURI() + ": Property 1248 missing in class 3" ), logged( api, "Document", "Opened", "Cannot" ) );
        }
    }

    private static ObjectElement at( ObjectElement element, int... path ) throws Exception
    {
        // Each id descends one level, with false passed to getElement. The element reached by the
        // last id is returned, and with no ids the starting element is returned as is.
        for ( int id : path )
        {
            element = element.getElement( new PropertyId( id ), false );
        }
        return element;
    }

    @Test
    void readerConvertsTheObjectsOfTheConvertersClassIds() throws Exception
    {
        // A headless application is started on the temporary folder before any reader is built.
        // The reader is queried with getElements without calling read(), so parsing has already
        // happened in the constructor.
        new HeadlessApplication( dir.toFile(), 0, new String[0] ).start();
        ProjectDocumentReader reader = new ProjectDocumentReader( write( "old.txt", OLD, "track name=\"Old\"", "215", "  529: 7", "46", "  1245: 3", "    1248: 2", "      2199: 1 2203=\"ref\"" ).toFile() );
        // After conversion, the 529 element under the first 215 object carries class 1217.
        assertEquals( new ClassId( 1217 ), at( reader.getElements( new ClassId( 215 ) ).get( 0 ), 529 ).getClassId() );
        ObjectElement entries = at( reader.getElements( new ClassId( 46 ) ).get( 0 ), 1245, 1248, 2199 );
        ObjectElement tag = at( entries, 2203 );
        // The 2203 element reached from 2199 is expected to be class 1005, with 4478 set to true
        // and 15 holding a UUID.
        assertEquals( List.of( new ClassId( 1005 ), true ), List.of( tag.getClassId(), tag.get( new PropertyId( 4478 ) ) ) );
        assertInstanceOf( UUID.class, tag.get( new PropertyId( 15 ) ) );
        // 4471 on the 2199 element holds the very same object as its 2203 child, so the conversion
        // shares the object rather than producing an equal copy.
        assertSame( tag, entries.get( new PropertyId( 4471 ) ) );
        // The inline form "1245=3" is refused while the reader is constructed, before read() is
        // ever called.
        assertThrows( IncorrectPropertyElementTypeException.class, () -> new ProjectDocumentReader( write( "bad.txt", OLD, "46 1245=3" ).toFile() ) );
    }

    private void refused( Class<? extends Exception> type, String message, String... lines ) throws Exception
    {
        Path file = write( "x.txt", lines );
        // The lambda covers both construction and read(), so a refusal from either step passes.
        // The message is compared exactly, including the file name x.txt.
        assertEquals( message, assertThrows( type, () -> new ProjectDocumentReader( file.toFile() ).read() ).getMessage() );
    }

    @Test
    void readerRefusesWhatIsNoProjectWithTheReason() throws Exception
    {
        // The cases run in order: a missing marker line, a non-numeric version, no track at all,
        // an unknown attribute name, a note placed directly under a track, an unquoted value, a
        // clip without a name, a numeric track name, and a velocity one above the 0..127 range.
        refused( IncorrectMaginNumberException.class, "x.txt is not a project document", "track name=\"A\"" );
        refused( InvalidDocumentVersionException.class, "the first line needs a document version after acmeaudio-document", "acmeaudio-document 1.5" );
        refused( InvalidDocumentException.class, "x.txt holds no track", NEW, "media file=\"a.wav\"" );
        refused( UnknownClassNameException.class, "line 2: unknown name colour", NEW, "track name=\"A\" colour=3" );
        refused( InvalidDocumentException.class, "line 3: a note cannot stand here", NEW, "track name=\"A\"", "  note position=0 length=1 pitch=60 velocity=1" );
        refused( InvalidDocumentException.class, "line 2: A is not a value", NEW, "track name=A" );
        refused( MissingPropertyException.class, "clip without name", NEW, "track name=\"A\"", "  clip length=4" );
        refused( InvalidDocumentException.class, "track name must be text in quotes", NEW, "track name=3" );
        refused( ValueOutOfRangeException.class, "note velocity 128 is outside 0..127", NEW, "track name=\"A\"", "  clip name=\"C\" length=4", "    note position=0 length=1 pitch=60 velocity=128" );
    }
}

/*
 * Reads a project document, an indented text format, into a tree of SerialObject elements under an
 * implicit PROJECT root, then builds a CurrentProject from that tree. The constructor checks the
 * header line. It then parses each later line with parse, which uses tokens, id and value, and
 * attaches each element to its owner, the nearest earlier line with a smaller indent. Once the
 * tree is complete, upgrade runs every registered converter that is newer than the file's version.
 * read and getDevices then walk the finished tree through children and the typed getters text and
 * number, so the constructor must finish before either is called.
 */
package com.drarovan.flt.app;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.SerialConverter;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.ValueOutOfRangeException;
import unnamed.Logging;
import unnamed.ObjectElement;
import unnamed.SerialObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ProjectDocumentReader implements DocumentReader
{
    /**
     * The first word of the first line; ProjectDocumentWriter writes the same word.
     */
    public static final String HEADER = "acmeaudio-document";
    /**
     * Class ids run from 1 in the same order as CLASS_NAMES, so id() returns index + 1 and lands
     * on these constants, e.g. "clip" is at index 2 and maps to 3, which is CLIP.
     */
    public static final ClassId PROJECT = new ClassId( 1 );
    public static final ClassId TRACK = new ClassId( 2 );
    public static final ClassId CLIP = new ClassId( 3 );
    public static final ClassId NOTE = new ClassId( 4 );
    public static final ClassId DEVICE = new ClassId( 5 );
    public static final ClassId MEDIA = new ClassId( 6 );
    /**
     * Property ids follow PROPERTY_NAMES the same way, e.g. "pitch" is at index 3 and maps to
     * PITCH (4).
     */
    public static final PropertyId NAME = new PropertyId( 1 );
    public static final PropertyId LENGTH = new PropertyId( 2 );
    public static final PropertyId POSITION = new PropertyId( 3 );
    public static final PropertyId PITCH = new PropertyId( 4 );
    public static final PropertyId VELOCITY = new PropertyId( 5 );
    public static final PropertyId FILE = new PropertyId( 6 );
    private static final List<String> CLASS_NAMES = List.of( "project", "track", "clip", "note", "device", "media" );
    private static final List<String> PROPERTY_NAMES = List.of( "name", "length", "position", "pitch", "velocity", "file" );
    /**
     * Entry kind - 1 is the class that an element of that kind must have as its owner when no
     * property key is given, e.g. a note (4) must sit under a CLIP. The project entry is id 0, so
     * a project line is refused under the root or a track.
     */
    private static final List<ClassId> PARENTS = List.of( new ClassId( 0 ), PROJECT, TRACK, CLIP, TRACK, PROJECT );

    private final File file;
    /**
     * Holds every top-level line; it stands for no line of the file itself.
     */
    private final SerialObject root = new SerialObject( PROJECT );
    private final long version;

    public ProjectDocumentReader( File file ) throws IOException
    {
        // The path is made absolute so that getParentFile is not null for a bare file name, which
        // getDirectory and relative device paths depend on.
        this.file = file.getAbsoluteFile();
        // The whole file is decoded as UTF-8, and the split accepts both LF and CRLF line ends.
        String[] lines = new String( Files.readAllBytes( file.toPath() ), StandardCharsets.UTF_8 ).split( "\r?\n" );
        String[] header = lines[0].strip().split( " +" );
        if ( !header[0].equals( HEADER ) )
        {
            throw new IncorrectMaginNumberException( file.getName() + " is not a project document" );
        }
        // At most 18 digits, so parseLong cannot overflow; the largest long has 19 digits.
        if ( header.length != 2 || !header[1].matches( "[0-9]{1,18}" ) )
        {
            throw new InvalidDocumentVersionException( "the first line needs a document version after " + HEADER );
        }
        version = Long.parseLong( header[1] );
        // These are parallel stacks of indent and owner. The -1 sentinel paired with root is never
        // popped, because every indent is at least 0.
        List<Integer> indents = new ArrayList<>( List.of( -1 ) );
        List<ObjectElement> owners = new ArrayList<>( List.of( root ) );
        for ( int i = 1; i < lines.length; i++ )
        {
            if ( lines[i].isBlank() )
            {
                continue;
            }
            int indent = lines[i].length() - lines[i].stripLeading().length();
            // This pops every open line indented at least as deep as this one. For example, with
            // track at 0, clip at 2 and note at 4, a new line at 2 pops the note and the clip, so
            // its owner is the track.
            while ( indent <= indents.getLast() )
            {
                indents.removeLast();
                owners.removeLast();
            }
            // i + 1 turns the array index into the line number used in error messages.
            ObjectElement element = parse( lines[i].strip(), i + 1, owners.getLast() );
            // The element is pushed even when it was stored as a keyed property, so deeper lines
            // can still nest under it.
            indents.add( indent );
            owners.add( element );
        }
        // Runs only after the whole tree exists, so converters see every element.
        upgrade();
    }

    /**
     * Builds one element from a stripped line and attaches it to owner, either as the value of a
     * numbered property or as a checked child. It returns the element so the constructor can push
     * it as a possible owner.
     */
    private static ObjectElement parse( String line, int number, ObjectElement owner ) throws IOException
    {
        List<String> tokens = tokens( line, number );
        // An optional leading "N:" token (numeric only) makes this element the value of property N
        // on the owner; removeFirst drops that token from the list.
        PropertyId property = tokens.get( 0 ).matches( "[0-9]{1,9}:" ) ? new PropertyId( Integer.parseInt( tokens.removeFirst().replace( ":", "" ) ) ) : null;
        // Catches a line that is only a key, such as "3:".
        if ( tokens.isEmpty() )
        {
            throw new InvalidDocumentException( "line " + number + ": no element after " + property.id() + ":" );
        }
        SerialObject element = new SerialObject( new ClassId( id( tokens.get( 0 ), CLASS_NAMES, number ) ) );
        int kind = element.getClassId().id();
        for ( String token : tokens.subList( 1, tokens.size() ) )
        {
            int equals = token.indexOf( '=' );
            // A token with no '=' or with '=' first, such as "=5", has no property name.
            if ( equals < 1 )
            {
                throw new InvalidDocumentException( "line " + number + ": " + token + " is not name=value" );
            }
            element.set( new PropertyId( id( token.substring( 0, equals ), PROPERTY_NAMES, number ) ), value( token.substring( equals + 1 ), number ) );
        }
        // Keyed elements skip the parent check below.
        if ( property != null )
        {
            owner.set( property, element );
        }
        else if ( kind <= CLASS_NAMES.size() && !PARENTS.get( kind - 1 ).equals( owner.getClassId() ) )
        {
            throw new InvalidDocumentException( "line " + number + ": a " + tokens.get( 0 ) + " cannot stand here" );
        }
        else
        {
            owner.getChildren().add( element );
        }
        return element;
    }

    /**
     * Splits on spaces that lie outside double quotes and keeps the quotes and backslashes, so
     * value() can later tell text from numbers; name="a b" stays one token.
     */
    private static List<String> tokens( String line, int number ) throws InvalidDocumentException
    {
        List<String> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        boolean quoted = false;
        for ( int i = 0; i < line.length(); i++ )
        {
            char c = line.charAt( i );
            if ( c == ' ' && !quoted )
            {
                if ( !token.isEmpty() )
                {
                    tokens.add( token.toString() );
                    token.setLength( 0 );
                }
                continue;
            }
            // Each quote flips the state. An escaped quote is consumed by the branch below, so it
            // never flips it.
            quoted ^= c == '"';
            token.append( c );
            // Inside quotes, a backslash copies the next character as it stands, so \" and \\ do
            // not end the text.
            if ( c == '\\' && quoted && i + 1 < line.length() )
            {
                token.append( line.charAt( ++i ) );
            }
        }
        if ( quoted )
        {
            throw new InvalidDocumentException( "line " + number + ": a quote is not closed" );
        }
        // The last token is added even when no space follows it.
        tokens.add( token.toString() );
        return tokens;
    }

    /**
     * Accepts either a plain number, taken as the id directly, or a name from the list, which
     * gives its 1-based position.
     */
    private static int id( String word, List<String> names, int number ) throws UnknownClassNameException
    {
        if ( word.matches( "[0-9]{1,9}" ) )
        {
            return Integer.parseInt( word );
        }
        if ( !names.contains( word ) )
        {
            throw new UnknownClassNameException( "line " + number + ": unknown name " + word );
        }
        return names.indexOf( word ) + 1;
    }

    /**
     * Text in quotes becomes a String, true or false becomes a Boolean, and a plain decimal
     * becomes a Long or a Double; anything else is refused.
     */
    private static Object value( String text, int number ) throws InvalidDocumentException
    {
        if ( text.length() > 1 && text.startsWith( "\"" ) && text.endsWith( "\"" ) )
        {
            // Removes one backslash before any character, so "a\"b" becomes a"b and "x\\y" becomes
            // x\y.
            return text.substring( 1, text.length() - 1 ).replaceAll( "\\\\(.)", "$1" );
        }
        if ( text.equals( "true" ) || text.equals( "false" ) )
        {
            return Boolean.valueOf( text );
        }
        // This rejects exponents, a leading plus sign and a bare ".5".
        if ( !text.matches( "-?[0-9]+(\\.[0-9]+)?" ) )
        {
            throw new InvalidDocumentException( "line " + number + ": " + text + " is not a value" );
        }
        // A dot picks Double, e.g. 4.0; otherwise Long, e.g. 4.
        return text.contains( "." ) ? (Object) Double.valueOf( text ) : (Object) Long.valueOf( text );
    }

    private void upgrade() throws IOException
    {
        for ( SerialConverter converter : SerialConverter.registered() )
        {
            // The version field is never raised, so every converter newer than the file runs, in
            // the order registered() gives.
            if ( converter.getVersion() > version )
            {
                List<SerialObject> objects = new ArrayList<>();
                // Objects are collected again for each converter, so each one sees the tree as the
                // converters before it left it.
                collect( root, objects );
                int count = converter.convertAll( root, objects );
                Logging.MAIN.info( "Document upgrade: " + converter.getClass().getSimpleName() + " (version " + converter.getVersion() + ") ran on " + count + " objects" );
            }
        }
    }

    /**
     * A depth-first walk over property values and children. The contains check keeps an object
     * that is reached twice from being visited again, and property values that are not elements
     * are passed as null, which the instanceof test ignores.
     */
    private static void collect( ObjectElement element, List<SerialObject> objects )
    {
        if ( element instanceof SerialObject object && !objects.contains( object ) )
        {
            objects.add( object );
            element.getProperties().values().forEach( value -> collect( value instanceof ObjectElement e ? e : null, objects ) );
            element.getChildren().forEach( child -> collect( child, objects ) );
        }
    }

    @Override
    public List<ObjectElement> getElements( ClassId classId )
    {
        // Returns only the root's direct children of that class.
        return children( root, classId );
    }

    @Override
    public File getDirectory()
    {
        return file.getParentFile();
    }

    public CurrentProject read() throws IOException
    {
        // At least one track is required; the selection step below reads the selected track.
        if ( getElements( TRACK ).isEmpty() )
        {
            throw new InvalidDocumentException( file.getName() + " holds no track" );
        }
        CurrentProject project = new CurrentProject( file.toURI(), false );
        // Devices are collected now and added only after the media files are read, because adding
        // a device may resolve its file through the project's media files.
        List<Runnable> devices = new ArrayList<>();
        for ( ObjectElement trackElement : getElements( TRACK ) )
        {
            ProjectTrack track = project.addTrack( text( trackElement, NAME ) );
            for ( ObjectElement clipElement : children( trackElement, CLIP ) )
            {
                ProjectClip clip = new ProjectClip( text( clipElement, NAME ), number( clipElement, LENGTH, Integer.MAX_VALUE ), project.getTransport().timeSignature().getNumerator() );
                for ( ObjectElement note : children( clipElement, NOTE ) )
                {
                    // Pitch and velocity must lie in 0..127. The int cast drops any fraction, so
                    // velocity=64.7 gives 64.
                    clip.getNotes().add( new ProjectClip.Note( number( note, POSITION, Integer.MAX_VALUE ), number( note, LENGTH, Integer.MAX_VALUE ), (int) number( note, PITCH, 127 ),
                            (int) number( note, VELOCITY, 127 ) ) );
                }
                track.getClips().add( clip );
            }
            for ( ObjectElement device : children( trackElement, DEVICE ) )
            {
                String name = text( device, NAME );
                com.drarovan.base.io.FileLocation location = location( device );
                devices.add( () -> track.addDevice( name, location ) );
            }
        }
        project.getMediaFiles().read( this );
        devices.forEach( Runnable::run );
        ProjectTrack first = project.getSelectedTrack();
        project.selectClip( first.getClips().isEmpty() ? null : first.getClips().get( 0 ).getSource() );
        project.selectDevice( first.getProjectDevices().isEmpty() ? null : first.getProjectDevices().get( 0 ) );
        StringBuilder log = new StringBuilder( "Opened project " + file );
        for ( ProjectTrack track : project.getProjectTracks() )
        {
            log.append( "; track " ).append( track );
            track.getClips().forEach( clip -> log.append( ", clip " ).append( clip.getName() ).append( " (" ).append( clip.getNotes().size() ).append( " notes)" ) );
            track.getProjectDevices().forEach( device -> log.append( ", device " ).append( device ) );
        }
        project.getMediaFiles().getFiles().forEach( media -> log.append( "; media " ).append( media.getFile() ).append( ' ' ).append( media.getStatus() ) );
        Logging.MAIN.info( log.toString() );
        return project;
    }

    /**
     * pitch is -1 when the device line has no pitch property.
     */
    public record DeviceEntry( String name, com.drarovan.base.io.FileLocation location, int pitch )
    {
    }

    /**
     * Reads devices from the first track only, and returns an empty list when there is no track.
     */
    public List<DeviceEntry> getDevices() throws IOException
    {
        List<DeviceEntry> devices = new ArrayList<>();
        for ( ObjectElement device : getElements( TRACK ).isEmpty() ? List.<ObjectElement>of() : children( getElements( TRACK ).get( 0 ), DEVICE ) )
        {
            devices.add( new DeviceEntry( text( device, NAME ), location( device ), device.get( PITCH ) == null ? -1 : (int) number( device, PITCH, 127 ) ) );
        }
        return devices;
    }

    private com.drarovan.base.io.FileLocation location( ObjectElement device ) throws IOException
    {
        // A relative file is resolved against the document's directory, which matches the
        // '/'-separated relative paths that the writer emits.
        File file = device.get( FILE ) == null ? null : new File( text( device, FILE ) );
        return file == null ? null : new com.drarovan.base.io.FileLocation( file.isAbsolute() ? file : new File( getDirectory(), file.getPath() ) );
    }

    private static List<ObjectElement> children( ObjectElement owner, ClassId classId )
    {
        // Direct children only; Stream.toList gives an unmodifiable list.
        return owner.getChildren().stream().filter( child -> child.getClassId().equals( classId ) ).toList();
    }

    /**
     * Throws MissingPropertyException with the readable class and property names, e.g. "note
     * without pitch".
     */
    private static Object value( ObjectElement element, PropertyId key ) throws MissingPropertyException
    {
        if ( element.get( key ) == null )
        {
            throw new MissingPropertyException( CLASS_NAMES.get( element.getClassId().id() - 1 ) + " without " + PROPERTY_NAMES.get( key.id() - 1 ) );
        }
        return element.get( key );
    }

    /**
     * Only quoted text yields a String, so an unquoted name=5 fails here because it was read as a
     * Long.
     */
    private static String text( ObjectElement element, PropertyId key ) throws IOException
    {
        if ( value( element, key ) instanceof String text )
        {
            return text;
        }
        throw new InvalidDocumentException( CLASS_NAMES.get( element.getClassId().id() - 1 ) + " " + PROPERTY_NAMES.get( key.id() - 1 ) + " must be text in quotes" );
    }

    /**
     * Accepts Long or Double values within 0..max and returns them as a double. For example,
     * pitch=200 with max 127 throws ValueOutOfRangeException, and a quoted "64" fails the Number
     * test.
     */
    private static double number( ObjectElement element, PropertyId key, int max ) throws IOException
    {
        String name = CLASS_NAMES.get( element.getClassId().id() - 1 ) + " " + PROPERTY_NAMES.get( key.id() - 1 );
        if ( !( value( element, key ) instanceof Number number ) )
        {
            throw new InvalidDocumentException( name + " must be a number" );
        }
        if ( number.doubleValue() < 0 || number.doubleValue() > max )
        {
            throw new ValueOutOfRangeException( name + " " + number + " is outside 0.." + max );
        }
        return number.doubleValue();
    }
}

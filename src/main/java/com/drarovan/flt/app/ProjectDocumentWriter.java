/*
 * Writes one track with its clips, notes and devices as a text document that ProjectDocumentReader
 * can read back. The header carries the highest registered converter version, and nesting is shown
 * by indentation: track at 0 spaces, clips and devices at 2, notes at 4, which matches the
 * reader's parent rules.
 */
package com.drarovan.flt.app;

import com.drarovan.base.serial.file.SerialConverter;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class ProjectDocumentWriter
{
    private ProjectDocumentWriter()
    {
    }

    public static void writeTrack( ProjectTrack track, List<ProjectClip> clips, List<ProjectDevice> devices, File file ) throws IOException
    {
        List<String> lines = header();
        track( lines, track, clips, devices, file );
        // Files.write with no charset writes UTF-8, which is how the reader decodes the file.
        Files.write( file.toPath(), lines );
    }

    private static List<String> header()
    {
        // The newest registered converter version, or 0 when none is registered. The reader runs
        // only converters newer than the file, so none of them run on a freshly written file.
        long version = SerialConverter.registered().stream().mapToLong( SerialConverter::getVersion ).max().orElse( 0 );
        return new ArrayList<>( List.of( ProjectDocumentReader.HEADER + " " + version ) );
    }

    private static void track( List<String> lines, ProjectTrack track, List<ProjectClip> clips, List<ProjectDevice> devices, File file )
    {
        lines.add( "track name=" + quote( track.toString() ) );
        for ( ProjectClip clip : clips )
        {
            lines.add( "  clip name=" + quote( clip.getName() ) + " length=" + number( clip.getLength() ) );
            for ( ProjectClip.Note note : clip.getNotes() )
            {
                lines.add( "    note position=" + number( note.position() ) + " length=" + number( note.length() ) + " pitch=" + note.pitch() + " velocity=" + note.velocity() );
            }
        }
        for ( ProjectDevice device : devices )
        {
            // The file is omitted when there is no location or file. pitch is written only when
            // padKey >= 0, which matches the reader's -1 for an absent pitch.
            lines.add( "  device name=" + quote( device.getName() ) + ( device.getLocation() == null || device.getLocation().getFile() == null ? "" : " file=" + quote( path( device.getLocation().getFile(), file ) ) ) + ( device.padKey < 0 ? "" : " pitch=" + device.padKey ) );
        }
    }

    private static String path( File media, File document )
    {
        File folder = document.getAbsoluteFile().getParentFile();
        // A file inside the document's folder becomes a relative path with '/' separators, e.g.
        // samples/kick.wav; any other file keeps its absolute path.
        return media.getAbsoluteFile().toPath().startsWith( folder.toPath() ) ? folder.toPath().relativize( media.getAbsoluteFile().toPath() ).toString().replace( File.separatorChar, '/' ) : media.getAbsolutePath();
    }

    private static String number( double value )
    {
        // BigDecimal plain strings never use an exponent, which the reader's number pattern would
        // reject: 1.0E-4 is written as 0.00010, and 4.0 as 4.0, which reads back as a Double.
        return BigDecimal.valueOf( value ).toPlainString();
    }

    private static String quote( String text )
    {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; the reader's unescape reverses both.
        return '"' + text.replace( "\\", "\\\\" ).replace( "\"", "\\\"" ) + '"';
    }
}

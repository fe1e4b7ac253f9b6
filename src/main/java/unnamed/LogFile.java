/*
 * Output stream over a file opened in append mode, so each open adds to the existing content
 * instead of truncating it; instances come only from open.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public class LogFile extends FilterOutputStream
{
    private LogFile( FileOutputStream out )
    {
        super( out );
    }

    public static LogFile open( File file ) throws IOException
    {
        return new LogFile( new FileOutputStream( file, true ) );
    }
}

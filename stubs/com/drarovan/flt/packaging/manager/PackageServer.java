// Stand-in for the package download server: serves package archives (<id>.zip, with <id>.properties) from a local folder.
package com.drarovan.flt.packaging.manager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PackageServer
{
    private final File folder;

    public PackageServer( File folder )
    {
        this.folder = folder;
    }

    public File archive( String id )
    {
        File file = new File( folder, id + ".zip" );
        return file.isFile() ? file : null;
    }

    public Properties info( String id ) throws IOException
    {
        Properties info = new Properties();
        File file = new File( folder, id + ".properties" );
        if ( file.isFile() )
        {
            try ( InputStream in = new FileInputStream( file ) )
            {
                info.load( in );
            }
        }
        return info;
    }

    public InputStream download( String id ) throws IOException
    {
        File file = archive( id );
        if ( file == null )
        {
            throw new IOException( "No package " + id + " on the server" );
        }
        return new FileInputStream( file );
    }
}

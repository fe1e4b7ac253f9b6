// Stand-in for the package download server: serves package archives (<id>.zip, with <id>.properties) and online resources (<id>.resource) from a local folder.
package com.drarovan.flt.packaging.manager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PackageServer
{
    private final File folder;

    public PackageServer( File folder )
    {
        this.folder = folder;
    }

    public File getFolder()
    {
        return folder;
    }

    public List<String> packages()
    {
        return ids( ".zip" );
    }

    public List<String> resources()
    {
        return ids( ".resource" );
    }

    private List<String> ids( String suffix )
    {
        List<String> ids = new ArrayList<>();
        String[] names = folder.list();
        for ( String name : names == null ? new String[0] : names )
        {
            if ( name.endsWith( suffix ) )
            {
                ids.add( name.substring( 0, name.length() - suffix.length() ) );
            }
        }
        ids.sort( null );
        return ids;
    }

    public File archive( String id )
    {
        File file = new File( folder, id + ".zip" );
        return file.isFile() ? file : null;
    }

    public Properties info( String id ) throws IOException
    {
        return PackageManager.read( new File( folder, id + ".properties" ) );
    }

    public Properties resource( String id ) throws IOException
    {
        return PackageManager.read( new File( folder, id + ".resource" ) );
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

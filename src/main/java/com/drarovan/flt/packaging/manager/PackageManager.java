package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageArchive;
import org.apache.commons.io.FileUtils;
import unnamed.Callback;
import unnamed.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PackageManager
{
    private final PackageServer server;
    private final File installDir;

    public PackageManager( PackageServer server, File installDir )
    {
        this.server = server;
        this.installDir = installDir;
    }

    public PackageInfo findPackage( String id )
    {
        File archive = server.archive( id );
        if ( archive == null && !marker( id ).isFile() )
        {
            return null;
        }
        try
        {
            return new PackageInfo( this, id, server.info( id ), archive == null ? 0 : archive.length() );
        }
        catch ( IOException e )
        {
            Logging.MAIN.logException( e );
            return null;
        }
    }

    PackageState stateOf( PackageInfo info )
    {
        File marker = marker( info.getId() );
        if ( !marker.isFile() )
        {
            return PackageState.NOT_INSTALLED;
        }
        File archive = server.archive( info.getId() );
        return archive != null && archive.lastModified() > marker.lastModified() ? PackageState.UPDATABLE : PackageState.INSTALLED;
    }

    public void install( List<PackageInfo> packages, String message, Callback callback )
    {
        Logging.MAIN.info( message );
        try
        {
            for ( PackageInfo info : packages )
            {
                try ( InputStream in = server.download( info.getId() ) )
                {
                    extract( in, info.getId() );
                }
                info.refreshState();
            }
        }
        catch ( IOException e )
        {
            callback.onFailure( e );
            return;
        }
        callback.onSuccess();
    }

    public void installLocal( PackageArchive archive, String id ) throws IOException
    {
        try ( InputStream in = Files.newInputStream( archive.getFile().toPath() ) )
        {
            extract( in, id );
        }
    }

    public void uninstall( String id ) throws IOException
    {
        FileUtils.deleteDirectory( new File( installDir, id ) );
        Files.deleteIfExists( marker( id ).toPath() );
    }

    private void extract( InputStream in, String id ) throws IOException
    {
        File target = new File( installDir, id );
        FileUtils.deleteDirectory( target );
        try ( ZipInputStream zip = new ZipInputStream( in ) )
        {
            for ( ZipEntry entry; ( entry = zip.getNextEntry() ) != null; )
            {
                File file = new File( target, entry.getName() );
                if ( !file.toPath().normalize().startsWith( target.toPath() ) )
                {
                    throw new IOException( "Bad entry " + entry.getName() + " in package " + id );
                }
                if ( entry.isDirectory() )
                {
                    FileUtils.forceMkdir( file );
                }
                else
                {
                    FileUtils.copyToFile( zip, file );
                }
            }
        }
        FileUtils.touch( marker( id ) );
    }

    private File marker( String id )
    {
        return new File( installDir, id + ".installed" );
    }
}

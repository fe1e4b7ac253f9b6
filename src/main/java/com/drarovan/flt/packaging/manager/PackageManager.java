/*
 * Finds packages on a PackageServer and as .zip files in a local folder, preferring the local
 * copy, and caches one PackageInfo per id. Installing extracts an archive into installDir/<id> and
 * then touches installDir/<id>.installed as a marker. The state follows from that marker: no
 * marker means NOT_INSTALLED, an archive newer than the marker means UPDATABLE, and otherwise
 * INSTALLED. Remote installs run one after another on a single virtual thread and report state,
 * progress and outcome through Application.asyncExec, while installLocal and uninstall run on the
 * caller's thread.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageArchive;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.ProxyInputStream;
import unnamed.Callback;
import unnamed.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PackageManager
{
    private final PackageServer server;
    private final File installDir;
    private final File localDir;
    /**
     * Filled lazily by findPackage; computeIfAbsent stores nothing when readPackage returns null,
     * so unknown ids are read again on every lookup.
     */
    private final Map<String, PackageInfo> packages = new HashMap<>();
    /**
     * One worker thread, so queued install batches run one at a time in submission order.
     */
    private final Executor installs = Executors.newSingleThreadExecutor( Thread.ofVirtual().name( "install" ).factory() );

    public PackageManager( PackageServer server, File installDir, File localDir )
    {
        this.server = server;
        this.installDir = installDir;
        this.localDir = localDir;
    }

    public File getInstallDir()
    {
        return installDir;
    }

    public PackageInfo findPackage( String id )
    {
        return packages.computeIfAbsent( id, this::readPackage );
    }

    /**
     * Returns null when there is neither an archive nor a marker. Properties come from
     * localDir/<id>.properties when a local zip exists (empty if that file is absent), otherwise
     * from the server. The size is the archive length, or 0 when only a marker remains. A failed
     * read is logged and yields null.
     */
    private PackageInfo readPackage( String id )
    {
        File archive = archive( id );
        if ( archive == null && !marker( id ).isFile() )
        {
            return null;
        }
        try
        {
            return new PackageInfo( this, id, local( id ) != null ? read( new File( localDir, id + ".properties" ) ) : server.info( id ), archive == null ? 0 : archive.length() );
        }
        catch ( IOException e )
        {
            Logging.MAIN.logException( e );
            return null;
        }
    }

    /**
     * Example: a marker last modified at time 100 and an archive at time 200 give UPDATABLE; with
     * no marker the archive is not consulted.
     */
    PackageState stateOf( PackageInfo info )
    {
        File marker = marker( info.getId() );
        if ( !marker.isFile() )
        {
            return PackageState.NOT_INSTALLED;
        }
        File archive = archive( info.getId() );
        return archive != null && archive.lastModified() > marker.lastModified() ? PackageState.UPDATABLE : PackageState.INSTALLED;
    }

    public PackageArchive getArchive( String id )
    {
        return new PackageArchive( archive( id ), local( id ) != null );
    }

    private File local( String id )
    {
        File file = new File( localDir, id + ".zip" );
        return file.isFile() ? file : null;
    }

    /**
     * The local zip takes precedence over the server copy; open uses the same order.
     */
    private File archive( String id )
    {
        File local = local( id );
        return local != null ? local : server.archive( id );
    }

    private InputStream open( String id ) throws IOException
    {
        File local = local( id );
        return local != null ? Files.newInputStream( local.toPath() ) : server.download( id );
    }

    /**
     * A missing file gives empty Properties rather than an error, so PackageInfo getters fall back
     * to their defaults.
     */
    static Properties read( File file ) throws IOException
    {
        Properties info = new Properties();
        if ( file.isFile() )
        {
            try ( InputStream in = Files.newInputStream( file.toPath() ) )
            {
                info.load( in );
            }
        }
        return info;
    }

    /**
     * Takes the union of server ids and local zip names, deduplicated and sorted by the TreeSet.
     * Every call builds new ManagedPackage objects, while their PackageInfo instances are shared
     * from the cache.
     */
    public List<ManagedPackage> listPackages()
    {
        TreeSet<String> ids = new TreeSet<>( server.packages() );
        // File.list returns null when localDir is not a readable directory, which is handled as no
        // local packages.
        String[] names = localDir.list( ( dir, name ) -> name.endsWith( ".zip" ) );
        for ( String name : names == null ? new String[0] : names )
        {
            // Removes the four-character ".zip" suffix: "drums.zip" becomes "drums".
            ids.add( name.substring( 0, name.length() - 4 ) );
        }
        List<ManagedPackage> packages = new ArrayList<>();
        for ( String id : ids )
        {
            PackageInfo info = findPackage( id );
            if ( info == null )
            {
                continue;
            }
            boolean local = local( id ) != null;
            packages.add( new ManagedPackage( this, info, new PackageArchive( archive( id ), local ) ) );
            Logging.MAIN.info( "Package " + id + ": " + info.getName() + " by " + info.getAuthor() + ", " + info.getSize() + " bytes, " + info.getState() + ( local ? ", local" : "" ) );
        }
        return packages;
    }

    /**
     * An unreadable resource is logged and skipped; IllegalArgumentException covers URI.create
     * rejecting a malformed uri while the log line is built.
     */
    public List<ResourceInfo> listResources()
    {
        List<ResourceInfo> resources = new ArrayList<>();
        for ( String id : server.resources() )
        {
            try
            {
                ResourceInfo resource = new ResourceInfo( id, server.resource( id ) );
                resources.add( resource );
                Logging.MAIN.info( "Online resource " + id + ": " + resource.getTitle() + ", packages " + Arrays.toString( resource.getRequiredPackages() ) + ", document " + resource.getDocumentUri() );
            }
            catch ( IOException | IllegalArgumentException e )
            {
                Logging.MAIN.error( "Online resource " + id + " unreadable: " + e.getMessage() );
            }
        }
        Logging.MAIN.info( "Package server " + server.getFolder() + " serves " + server.packages().size() + " packages and " + resources.size() + " online resources" );
        return resources;
    }

    /**
     * Overload whose progress and state consumers do nothing.
     */
    public void install( List<PackageInfo> packages, String message, Callback callback )
    {
        install( packages, message, callback, progress -> {
        }, state -> {
        } );
    }

    void install( List<PackageInfo> packages, String message, Callback callback, DoubleConsumer progress, Consumer<TaskState> state )
    {
        Logging.MAIN.info( message );
        Application app = Application.getInstance();
        installs.execute( () -> {
            app.asyncExec( () -> state.accept( TaskState.DOWNLOADING ) );
            // At least 1 so the percentage arithmetic never divides by zero, for example when
            // every package reports size 0.
            long total = Math.max( 1, packages.stream().mapToLong( PackageInfo::getSize ).sum() );
            // Element 0 counts bytes read across all packages and element 1 holds the last whole
            // percent reported; an array is used because the anonymous class cannot reassign
            // captured locals.
            long[] copied = { 0, 0 };
            try
            {
                for ( PackageInfo info : packages )
                {
                    // The download goes to a temp file first so extraction reads a complete copy;
                    // the finally block deletes it even when the copy or extraction fails.
                    Path download = Files.createTempFile( "package", ".zip" );
                    try ( InputStream in = new ProxyInputStream( open( info.getId() ) )
                    {
                        @Override
                        protected void afterRead( int n )
                        {
                            copied[0] += Math.max( 0, n );
                            // Progress is posted only when the whole percent rises: with total
                            // 1,000,000, reads up to 9,999 bytes post nothing and reaching 10,000
                            // posts 0.01.
                            if ( copied[0] * 100 / total > copied[1] )
                            {
                                copied[1] = copied[0] * 100 / total;
                                double done = (double) copied[0] / total;
                                app.asyncExec( () -> progress.accept( done ) );
                            }
                        }
                    } )
                    {
                        Files.copy( in, download, StandardCopyOption.REPLACE_EXISTING );
                        app.asyncExec( () -> state.accept( TaskState.INSTALLING ) );
                        // This stream is closed by the try-with-resources on the ZipInputStream
                        // inside extract.
                        extract( Files.newInputStream( download ), info.getId() );
                    }
                    finally
                    {
                        Files.delete( download );
                    }
                    Logging.MAIN.info( "Installed package " + info.getId() );
                }
                // States are refreshed before the callback so its handlers see the new state; the
                // failure path does the same. The first IOException ends the loop, so later
                // packages are not attempted and earlier ones stay installed.
                app.asyncExec( () -> {
                    packages.forEach( PackageInfo::refreshState );
                    callback.onSuccess();
                } );
            }
            catch ( IOException e )
            {
                Logging.MAIN.error( "Package install failed: " + e.getMessage() );
                app.asyncExec( () -> {
                    packages.forEach( PackageInfo::refreshState );
                    callback.onFailure( e );
                } );
            }
        } );
    }

    /**
     * The state is refreshed in the finally block so the cache also reflects a failed extraction,
     * which has already removed the old files.
     */
    public void installLocal( PackageArchive archive, String id ) throws IOException
    {
        try ( InputStream in = Files.newInputStream( archive.getFile().toPath() ) )
        {
            extract( in, id );
        }
        finally
        {
            refreshState( id );
        }
        Logging.MAIN.info( "Installed package " + id + " from " + archive.getFile() );
    }

    /**
     * Removes the directory before the marker; only a PackageInfo already cached by findPackage is
     * refreshed.
     */
    public void uninstall( String id ) throws IOException
    {
        FileUtils.deleteDirectory( new File( installDir, id ) );
        Files.deleteIfExists( marker( id ).toPath() );
        refreshState( id );
    }

    private void refreshState( String id )
    {
        PackageInfo info = packages.get( id );
        if ( info != null )
        {
            info.refreshState();
        }
    }

    /**
     * The old directory and marker are removed first, so a failed extraction leaves the package
     * NOT_INSTALLED rather than half-updated. The marker is written only after every entry
     * succeeds, and any IOException deletes the partial directory and is rethrown.
     */
    private void extract( InputStream in, String id ) throws IOException
    {
        File target = new File( installDir, id );
        FileUtils.deleteDirectory( target );
        Files.deleteIfExists( marker( id ).toPath() );
        try ( ZipInputStream zip = new ZipInputStream( in ) )
        {
            int entries = 0;
            for ( ZipEntry entry; ( entry = zip.getNextEntry() ) != null; entries++ )
            {
                File file = new File( target, entry.getName() );
                // Rejects entries whose normalized path leaves the target, such as "../x".
                if ( !file.toPath().normalize().startsWith( target.toPath().normalize() ) )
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
            // A stream with no zip entries, such as non-zip data, is treated as a failure.
            if ( entries == 0 )
            {
                throw new IOException( "Package " + id + " is not a package archive" );
            }
            // Reads whatever bytes remain after the last entry before the streams are closed.
            IOUtils.consume( in );
        }
        catch ( IOException e )
        {
            FileUtils.deleteDirectory( target );
            throw e;
        }
        FileUtils.touch( marker( id ) );
    }

    /**
     * The marker's timestamp is what stateOf compares with the archive's.
     */
    private File marker( String id )
    {
        return new File( installDir, id + ".installed" );
    }
}

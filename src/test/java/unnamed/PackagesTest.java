/*
 * Tests package management against a folder passed to Api.start through the packages.server
 * property. That folder holds zip archives, .properties metadata and .resource descriptions of
 * online documents. Installs unpack under the packages folder of the headless home, and a
 * per-package marker file records each install. Because installs run in the background, the tests
 * poll with await until show or the log reaches a given text. They cover install, update and
 * uninstall, refusal of bad archives, online resources that need packages or a newer version,
 * packages from a local folder, and download progress with a queued second install.
 */
package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PackagesTest
{
    /**
     * A fresh temporary home for each test, shared by the helpers and the Api instances started in
     * it.
     */
    @TempDir
    Path home;

    /**
     * Builds the server folder. broken has one entry whose name climbs two levels up, demo needs
     * drums, keys and a package the server lacks, and future asks for version 99.0. keysSize sets
     * the byte count of each entry in the keys archive, so a test can make that download long.
     */
    private Path server( int keysSize ) throws Exception
    {
        Path server = Files.createDirectories( home.resolve( "server" ) );
        zip( server.resolve( "drums.zip" ), 3, "kit/kick.wav", "kit/snare.wav" );
        Files.writeString( server.resolve( "drums.properties" ), "name=Drum Kit\nauthor=Acme Sounds\nicon=packs/drums.svg\n" );
        zip( server.resolve( "keys.zip" ), keysSize, "keys/piano.wav" );
        Files.writeString( server.resolve( "keys.properties" ), "name=Grand Keys\nicon=packs/keys.svg\n" );
        zip( server.resolve( "broken.zip" ), 3, "ok.txt", "../../escape.txt" );
        Files.writeString( server.resolve( "demo.project" ), "acmeaudio-document 1383127921132\ntrack name=\"Drums\"\n" );
        Files.writeString( server.resolve( "demo.resource" ), "title=Demo Song\npackages=drums, keys, missing\ndocument=" + server.resolve( "demo.project" ).toUri() + "\n" );
        Files.writeString( server.resolve( "future.resource" ), "title=Future Song\npackages=drums\nversion=99.0\ndocument=file:/songs/future.project\n" );
        return server;
    }

    /**
     * Level 0 stores entries without compression, so the archive grows by about size bytes per
     * entry. Each entry is filled with zero bytes.
     */
    private static void zip( Path file, int size, String... entries ) throws Exception
    {
        try ( OutputStream out = Files.newOutputStream( file ); ZipOutputStream zip = new ZipOutputStream( out ) )
        {
            zip.setLevel( 0 );
            for ( String entry : entries )
            {
                zip.putNextEntry( new ZipEntry( entry ) );
                zip.write( new byte[size] );
            }
        }
    }

    /**
     * Drums starts NOT_INSTALLED, and the log gives its archive size. Install is awaited until the
     * uninstall button appears, and then an extracted file is checked. Setting the install
     * marker's time to the epoch makes the tile and the online resource card offer an update.
     * Update, then uninstall, removes the folder. The broken archive fails to install.
     */
    @Test
    void packageTileFromTheStartInstallsUpdatesUninstallsAndRefusesABrokenArchive() throws Exception
    {
        Path server = server( 3 );
        Path installed = home.resolve( ".AcmeAudioHeadless/packages" );
        try ( Api api = Api.start( home, "-Dpackages.server=" + server ) )
        {
            assertTrue( api.log().contains( "Package drums: Drum Kit by Acme Sounds, " + Files.size( server.resolve( "drums.zip" ) ) + " bytes, NOT_INSTALLED" ) );
            api.run( "run Package: drums", "open available_package_widget", "press package_manager.install_button" );
            List<String> shown = api.await( "show", "package_manager.uninstall_button" );
            assertTrue( shown.contains( "      ArtworkView (packs/overlay_installed.svg)" ), shown.toString() );
            assertTrue( Files.isRegularFile( installed.resolve( "drums/kit/snare.wav" ) ) );
            Files.setLastModifiedTime( installed.resolve( "drums.installed" ), FileTime.fromMillis( 0 ) );
            assertTrue( api.run( "open AvailablePackageView", "show" ).contains( "      ArtworkView (packs/overlay_update.svg)" ) );
            List<String> card = api.run( "run Online resource: demo", "open OnlineResourcesPanel", "show", "open AvailablePackageView" );
            assertTrue( card.contains( "              ArtworkView (packs/overlay_update.svg)" ) && card.contains( "              ArtworkView" ), card.toString() );
            api.send( "press package_manager.update_button" );
            assertTrue( api.await( "show", "package_manager.uninstall_button" ).contains( "      ArtworkView (packs/overlay_installed.svg)" ) );
            api.send( "press package_manager.uninstall_button" );
            assertTrue( api.send( "show" ).contains( "        ButtonWidget \"package_manager.install_button\"" ) );
            assertFalse( Files.exists( installed.resolve( "drums" ) ) );
            api.run( "run Package: broken", "open AvailablePackageView", "press package_manager.install_button" );
            api.await( "show", "package_manager.failed_to_install_package" );
            assertTrue( api.await( "show", "install_button" ).contains( "        ButtonWidget \"package_manager.install_button\"" ) );
        }
        // After the session, no escape.txt exists anywhere under home and nothing exists under
        // packages/broken, so a refused archive leaves no files.
        try ( var files = Files.walk( home ) )
        {
            assertEquals( List.of(), files.filter( f -> f.endsWith( "escape.txt" ) || f.startsWith( installed.resolve( "broken" ) ) ).toList() );
        }
    }

    /**
     * The future resource needs version 99.0, so its open button is disabled and a label names the
     * version. Opening demo installs keys before the document opens, as the log order shows, and
     * the opened project contains track Drums.
     */
    @Test
    void onlineResourceFromTheStartListsMissingPackagesInstallsThemAndOpensTheDocument() throws Exception
    {
        Path server = server( 3 );
        try ( Api api = Api.start( home, "-Dpackages.server=" + server ) )
        {
            List<String> future = api.run( "run Online resource: future", "open OnlineResourcesPanel", "show" );
            assertTrue( future.contains( "        ButtonWidget \"online_resources.open\" [disabled]" ) && future.contains( "      Label \"online_resources.applies_to Acme Workstation 99.0\"" ), future.toString() );
            List<String> demo = api.run( "run Package: keys", "open AvailablePackageView", "run Online resource: demo", "open OnlineResourcesPanel", "show" );
            assertTrue( demo.contains( "            IconView (packs/drums.svg)" ) && demo.contains( "            IconView (packs/keys.svg)" ), demo.toString() );
            api.send( "press online_resources.open" );
            api.await( "show", "Opened project" );
            assertTrue( api.log().indexOf( "Installed package keys" ) < api.log().indexOf( "Opening document" ) && api.log().contains( "; track Drums" ), api.log() );
            assertTrue( api.run( "close", "show" ).contains( "        ButtonWidget \"package_manager.uninstall_button\"" ) );
            assertTrue( Files.isRegularFile( home.resolve( ".AcmeAudioHeadless/packages/keys/keys/piano.wav" ) ) );
            assertFalse( api.run( "open OnlineResourcesPanel", "show" ).toString().contains( "bundled_packages" ) );
        }
    }

    /**
     * Archives in the local-packages folder are listed with a local tag. junk.zip is not a zip,
     * and folder.zip is a directory. strings installs from there, and its tile shows the installed
     * overlay. junk is refused with a log message and leaves no install marker.
     */
    @Test
    void localPackageFromTheStartInstallsFromTheLocalFolderAndRefusesABrokenArchive() throws Exception
    {
        Path local = Files.createDirectories( home.resolve( ".AcmeAudioHeadless/local-packages" ) );
        zip( local.resolve( "strings.zip" ), 3, "strings/violin.wav" );
        Files.writeString( local.resolve( "strings.properties" ), "name=Chamber Strings\nauthor=Bow Works\n" );
        Files.writeString( local.resolve( "junk.zip" ), "not an archive" );
        Files.createDirectory( local.resolve( "folder.zip" ) );
        try ( Api api = Api.start( home, "-Dpackages.server=" + server( 3 ) ) )
        {
            assertTrue( api.log().contains( "Package strings: Chamber Strings by Bow Works, " + Files.size( local.resolve( "strings.zip" ) ) + " bytes, NOT_INSTALLED, local" ) );
            List<String> tile = api.run( "run Package: strings", "open AvailablePackageView", "press package_manager.install_button", "show" );
            assertTrue( tile.containsAll( List.of( "AvailablePackageView [disabled]", "    LabelElement \"by Bow Works\"", "      ArtworkView (packs/overlay_installed.svg)", "        ButtonWidget \"package_manager.install_button\"" ) ), tile.toString() );
            assertTrue( Files.isRegularFile( home.resolve( ".AcmeAudioHeadless/packages/strings/strings/violin.wav" ) ) );
            api.run( "run Package: junk", "open AvailablePackageView", "press package_manager.install_button" );
            assertTrue( api.log().contains( "package_manager.failed_to_install_package Package junk is not a package archive" ) );
            assertFalse( Files.exists( home.resolve( ".AcmeAudioHeadless/packages/junk.installed" ) ) );
        }
    }

    @Test
    void installShowsTheShareOfTheArchiveDownloadedThenUnpacksWhileTheNextInstallWaits() throws Exception
    {
        // 128 << 20 makes each keys entry 134217728 bytes, so the download spans many polls.
        try ( Api api = Api.start( home, "-Dpackages.server=" + server( 128 << 20 ) ) )
        {
            api.run( "run Package: keys", "open AvailablePackageView", "press package_manager.install_button" );
            String seen = "";
            // Polls show up to 20000 times, keeping the first ProgressView line of each reply. The
            // loop stops once a line with a share is followed by a bare ProgressView, the
            // unpacking step, which has no value.
            for ( int i = 0; i < 20000 && !seen.matches( "(?s).*ProgressView = [0-9.]+\n        ProgressView\n" ); i++ )
            {
                seen += api.send( "show" ).stream().filter( line -> line.contains( "ProgressView" ) ).map( line -> line + "\n" ).findAny().orElse( "" );
            }
            List<Double> progress = seen.lines().filter( line -> line.contains( " = " ) ).map( line -> Double.valueOf( line.split( " = " )[1] ) ).toList();
            // The shares must never decrease, and the last one must be above 0.
            assertTrue( seen.endsWith( "        ProgressView\n" ) && progress.getLast() > 0 && progress.equals( progress.stream().sorted().toList() ), seen );
            // Drums is pressed while keys is still busy, and it waits with a progress view until
            // keys is done, as the order of the log lines then shows.
            assertTrue( api.run( "run Package: drums", "open AvailablePackageView", "press package_manager.install_button", "show" ).contains( "        ProgressView" ) );
            api.run( "run Package: keys", "open AvailablePackageView" );
            assertTrue( api.await( "show", "uninstall_button" ).contains( "        ButtonWidget \"package_manager.uninstall_button\"" ) );
            api.await( "show", "Installed package drums" );
            assertTrue( api.log().indexOf( "Installed package keys" ) < api.log().indexOf( "Installed package drums" ) );
        }
    }
}

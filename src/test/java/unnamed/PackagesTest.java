package unnamed;

import com.drarovan.flt.app.App;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageArchive;
import com.drarovan.flt.packaging.manager.InstallState;
import com.drarovan.flt.packaging.manager.ManagedPackage;
import com.drarovan.flt.packaging.manager.PackageManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.ResourceLayout;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PackagesTest
{
    @TempDir
    Path home;
    private String oldHome;
    private Application app;
    private Path archive;

    @BeforeEach
    void setUp() throws Exception
    {
        oldHome = System.getProperty( "user.home" );
        System.setProperty( "user.home", home.toString() );
        app = new Application();
        Path server = Files.createDirectories( home.resolve( ".AcmeAudioHeadless/server" ) );
        archive = server.resolve( "drums.zip" );
        try ( OutputStream out = Files.newOutputStream( archive ); ZipOutputStream zip = new ZipOutputStream( out ) )
        {
            zip.putNextEntry( new ZipEntry( "kit/kick.wav" ) );
            zip.write( new byte[] { 1, 2, 3 } );
        }
    }

    @AfterEach
    void tearDown()
    {
        System.setProperty( "user.home", oldHome );
    }

    private ManagedPackage drums()
    {
        PackageManager manager = App.get().getPackageManager();
        return new ManagedPackage( manager, manager.findPackage( "drums" ), new PackageArchive( archive.toFile(), false ) );
    }

    @Test
    void installDownloadsAndUnpacksPackage()
    {
        ManagedPackage drums = drums();
        drums.install( new InstallCallback( null ) );
        assertTrue( Files.isRegularFile( home.resolve( ".AcmeAudioHeadless/packages/drums/kit/kick.wav" ) ) );
        assertEquals( InstallState.INSTALLED, drums.getInstallState() );
        assertEquals( List.of(), app.getMessages() );
    }

    @Test
    void failedInstallIsReported() throws Exception
    {
        ManagedPackage drums = drums();
        Files.delete( archive );
        drums.install( new InstallCallback( null ) );
        assertEquals( List.of( "package_manager.failed_to_install_package" ), app.getMessages() );
        assertEquals( InstallState.NOT_INSTALLED, drums.getInstallState() );
    }

    @Test
    void cancelledInstallIsNotReported()
    {
        new InstallCallback( null ).onFailure( new CancelledException( "cancelled" ) );
        assertEquals( List.of(), app.getMessages() );
    }

    private static List<ButtonWidget> buttons( Component c )
    {
        List<ButtonWidget> out = new ArrayList<>();
        if ( c instanceof ButtonWidget b )
        {
            out.add( b );
        }
        for ( Component child : c.getChildren() )
        {
            out.addAll( buttons( child ) );
        }
        return out;
    }

    private static List<String> labels( Component c )
    {
        return buttons( c ).stream().map( Component::getShownText ).toList();
    }

    @Test
    void packageTileInstallsThenOffersUninstall()
    {
        ManagedPackage drums = drums();
        AvailablePackageView view = AvailablePackageView.create( drums );
        assertEquals( List.of( "package_manager.install_button" ), labels( view ) );
        buttons( view ).get( 0 ).click();
        assertEquals( List.of( "package_manager.uninstall_button" ), labels( view ) );
        buttons( view ).get( 0 ).click();
        assertEquals( InstallState.NOT_INSTALLED, drums.getInstallState() );
        assertEquals( List.of( "package_manager.install_button" ), labels( view ) );
    }

    @Test
    void localPackageTileInstallsThroughApplication()
    {
        PackageManager manager = App.get().getPackageManager();
        ManagedPackage drums = new ManagedPackage( manager, manager.findPackage( "drums" ), new PackageArchive( archive.toFile(), true ) );
        AvailablePackageView view = AvailablePackageView.create( drums );
        buttons( view ).get( 0 ).click();
        assertEquals( InstallState.INSTALLED, drums.getInstallState() );
    }

    private OnlineResource resource( String requiredVersion )
    {
        return new OnlineResource()
        {
            public URI getUri() { return null; }
            public String getImage() { return "drums.png"; }
            public String getTitle() { return "Drums"; }
            public String getDescription() { return null; }
            public String[] getRequiredPackages() { return new String[] { "drums" }; }
            public String getRequiredVersion() { return requiredVersion; }
            public URI getDocumentUri() { return home.resolve( "drums.project" ).toFile().toURI(); }
            public String getActionId() { return null; }
            public String getActionLabel() { return null; }
            public String[] getPreferenceUuids() { return null; }
        };
    }

    @Test
    void onlineResourceInstallsMissingPackagesThenOpensDocument() throws Exception
    {
        Files.writeString( home.resolve( "drums.project" ), "acmeaudio-document 0\ntrack name=\"Drums\"\n" );
        OnlineResourcesPanel panel = OnlineResourcesPanel.create( resource( null ), new ResourceLayout( false, Orientation.HORIZONTAL, true ) );
        ButtonWidget open = buttons( panel ).get( 0 );
        open.click();
        assertTrue( App.get().getPackageManager().findPackage( "drums" ).isInstalled() );
        assertEquals( "Drums", app.getSelectedTrack().toString() );
    }

    @Test
    void onlineResourceForNewerVersionCannotBeOpened()
    {
        OnlineResourcesPanel panel = OnlineResourcesPanel.create( resource( "99.0" ), new ResourceLayout( false, Orientation.HORIZONTAL, true ) );
        ButtonWidget open = buttons( panel ).get( 0 );
        assertFalse( open.click() );
        assertNull( ( (com.drarovan.flt.app.CurrentProject) app.getDocument() ).getUri() );
    }
}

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

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
}

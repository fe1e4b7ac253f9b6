package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest
{
    private static Process launch( Path logDir, String... extra ) throws Exception
    {
        List<String> command = new ArrayList<>( List.of( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(),
                "-cp", System.getProperty( "java.class.path" ), "unnamed.HeadlessLauncher", "--headless", "--log-dir", logDir.toString() ) );
        command.addAll( List.of( extra ) );
        return new ProcessBuilder( command ).redirectErrorStream( true ).start();
    }

    @Test
    void startsLogsAndReturns( @TempDir Path dir ) throws Exception
    {
        Process process = launch( dir );
        assertTrue( process.waitFor( 60, TimeUnit.SECONDS ) );
        assertEquals( 0, process.exitValue() );
        String log = Files.readString( dir.resolve( "AcmeAudio.log" ) );
        assertTrue( log.contains( "Starting application version 4.2.5" ), log );
    }

    @Test
    void missingLogDirValueEndsWithError( @TempDir Path dir ) throws Exception
    {
        List<String> command = List.of( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(),
                "-cp", System.getProperty( "java.class.path" ), "unnamed.HeadlessLauncher", "--log-dir" );
        Process process = new ProcessBuilder( command ).redirectErrorStream( true ).start();
        assertTrue( process.waitFor( 60, TimeUnit.SECONDS ) );
        assertTrue( process.exitValue() != 0 );
    }

    @Test
    void commandApiListsAndRunsActions( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> actions = api.send( "actions" );
            assertTrue( actions.contains( "Preferences" ) && actions.contains( "Dialog: OK" ), actions.toString() );
            assertTrue( api.send( "run No such action" ).getLast().startsWith( "error: " ) );
            assertTrue( api.send( "frobnicate" ).getLast().startsWith( "error: " ) );
        }
    }

    @Test
    void coreModulesRegisterOncePerHostWithTheirDependencies()
    {
        ModuleHost host = new ModuleHost();
        CommonAtomRegistry.register( host );
        ModuleBase atoms = host.findModule( "float_common_atoms" );
        ModuleBase core = host.findModule( "float_core" );
        assertEquals( List.of( "core_support", "float_core", "nitro", "float_common_atoms" ), new ArrayList<>( host.modules.keySet() ) );
        assertEquals( List.of( core, host.findModule( "nitro" ) ), atoms.dependencies );
        assertEquals( core.definitions, host.definitions );
        CommonAtomRegistry.register( host );
        assertTrue( atoms == host.findModule( "float_common_atoms" ) && core == host.findModule( "float_core" ) );
        assertEquals( 1017, host.definitions.size() );
        ModuleHost other = new ModuleHost();
        CommonAtomRegistry.register( other );
        assertTrue( other.findModule( "float_core" ) != core );
    }

    @Test
    void deviceRegistryAddsSupportModuleFirstAndDefinitionsInOrder()
    {
        ModuleHost host = new ModuleHost();
        DeviceRegistry.register( host );
        assertEquals( List.of( "core_support", "float_core" ), new ArrayList<>( host.modules.keySet() ) );
        assertEquals( 1017, host.definitions.size() );
        assertTrue( host.definitions.getFirst() == CoreDevice1.DEFINITION );
        assertTrue( host.definitions.getLast() == com.drarovan.flt.document.core.master.device.MasterDevice1017.DEFINITION );
    }

    @Test
    void setUpPassesVisitEveryAtomThreeTimes()
    {
        int first = uGL.qSq.passes;
        int last = rPw.qSq.passes;
        CommonAtomRegistry.register( new ModuleHost() );
        assertEquals( first + 3, uGL.qSq.passes );
        assertEquals( last + 3, rPw.qSq.passes );
    }

    @Test
    void libraryRegistersOncePerHostAfterItsMetadata()
    {
        LibraryHost host = new LibraryHost();
        int first = FloatModule1.MODULE.passes;
        int unprepared = FloatModule169.MODULE.passes;
        FloatLibrary.register( host );
        ModuleLibrary library = host.getLibrary( "float_library" );
        assertEquals( List.of( "metadata", "float_library" ), new ArrayList<>( host.modules.keySet() ) );
        assertEquals( List.of( host.getLibrary( "metadata" ) ), library.dependencies );
        assertEquals( 170, library.modules.size() );
        assertEquals( first + 3, FloatModule1.MODULE.passes );
        assertEquals( unprepared, FloatModule169.MODULE.passes );
        FloatLibrary.register( host );
        assertTrue( library == host.getLibrary( "float_library" ) );
        assertEquals( first + 3, FloatModule1.MODULE.passes );
    }

    @Test
    void codeGenCheckAnswersTheFlagAndRejectsANullHost()
    {
        assertTrue( DeviceRegistry.isCodeGenAvailable( true ) && CommonAtomRegistry.isCompatible( true ) && FloatLibrary.isCodeGenAvailable( true ) );
        assertTrue( !DeviceRegistry.isCodeGenAvailable( false ) && !CommonAtomRegistry.isCompatible( false ) && !FloatLibrary.isCodeGenAvailable( false ) );
        org.junit.jupiter.api.Assertions.assertThrows( AssertionError.class, () -> CommonAtomRegistry.register( null ) );
    }

    @Test
    void triggerVelocityModuleDefinesItsPortsInOrder()
    {
        TriggerVelocityModule module = TriggerVelocityModule.create();
        assertEquals( List.of( "Trigger", "Key", "Velocity" ), module.ports.stream().map( ModulePort::name ).toList() );
        assertEquals( IntegerRange.of( 0, 127, 0 ), ( (IntegerPort) module.ports.get( 1 ) ).range() );
        assertEquals( 0.8, ( (DecimalPort) module.ports.get( 2 ) ).range().defaultValue() );
        assertTrue( module.validate() );
    }

    @Test
    void initializedComponentCompletesItsInitialization()
    {
        assertTrue( InitializedComponent.create().isInitComplete() );
    }
}

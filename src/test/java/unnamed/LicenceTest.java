package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenceTest
{
    @Test
    void instanceLimitAllowsUpToMaxAndRefusesBeyond()
    {
        InstanceLimiter limiter = new InstanceLimiter( "sampler", new LimitSpec( 2 ) );
        limiter.increment();
        assertDoesNotThrow( () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        limiter.increment();
        LimitException e = assertThrows( LimitException.class, () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        assertEquals( "Demo only allows 2 instances of the sampler device", e.getMessage() );
    }

    @Test
    void missingLimitSpecAllowsNone()
    {
        InstanceLimiter limiter = new InstanceLimiter( "sampler", null );
        LimitException e = assertThrows( LimitException.class, () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        assertEquals( "Demo does not support the sampler device", e.getMessage() );
    }

    @Test
    void previewPanelIsNonModalAndNamedAfterItsTitle()
    {
        PreviewActivationPanel panel = PreviewActivationPanel.create( "Licence" );
        assertFalse( panel.isModal() );
        assertEquals( "Licence", panel.getShownText() );
        assertEquals( "Licence preview", panel.label );
    }

    @Test
    void welcomeDialogShowsDemoPanelWhileDemoIsOnWithoutLicence()
    {
        com.drarovan.flt.app.LicenseStatus status = new com.drarovan.flt.app.Application().getLicenseStatus();
        status.demoModeEnabled().setBoolValue( true );
        status.licenseActive().setBoolValue( false );
        WelcomeDialog dialog = WelcomeDialog.create();
        assertEquals( "Current License", dialog.getShownText() );
        assertTrue( dialog.getChildren().stream().anyMatch( c -> c instanceof DemoModeDialog ) );
        assertTrue( button( dialog, "Try It Out" ).isShownVisible() );
    }

    @Test
    void exitDemoRunsCallbackAndTurnsDemoModeOff()
    {
        com.drarovan.flt.app.Application app = new com.drarovan.flt.app.Application();
        int[] closed = { 0 };
        DemoModeDialog dialog = DemoModeDialog.create( () -> closed[0]++ );
        button( dialog, "Exit Demo" ).click();
        assertEquals( 1, closed[0] );
        assertFalse( app.getLicenseStatus().demoModeEnabled().getBoolValue() );
    }

    private static Component button( Component root, String text )
    {
        List<Component> all = new ArrayList<>();
        collect( root, all );
        return all.stream().filter( c -> c instanceof ButtonWidget && text.equals( c.getShownText() ) ).findFirst().orElseThrow();
    }

    @Test
    void signInAsksForUserNameAndIsRefusedWhenFilled() throws InterruptedException
    {
        com.drarovan.flt.app.Application app = new com.drarovan.flt.app.Application();
        ActivationPanel panel = ActivationPanel.create( false );
        List<Component> all = new ArrayList<>();
        collect( panel, all );
        ButtonWidget login = (ButtonWidget) all.stream().filter( c -> c instanceof ButtonWidget
            && Translations.text( "activation.login.button.title" ).equals( c.getShownText() ) ).findFirst().orElseThrow();
        List<TextField> fields = all.stream().filter( TextField.class::isInstance ).map( TextField.class::cast ).toList();
        login.click();
        assertEquals( List.of( Translations.format( "activation.enter_user_name_to_login", new Object[]{ "Sound Workstation" } ) ), app.getMessages() );
        fields.get( 0 ).setText( "user" );
        fields.get( 1 ).setText( "secret" );
        login.click();
        for ( int i = 0; i < 500 && app.getMessages().size() < 2; i++ )
        {
            Thread.sleep( 10 );
            Screens.flush();
        }
        assertEquals( Translations.format( "activation.login.invalid_credentials", new Object[]{ "Sound Workstation" } ), app.getMessages().get( 1 ) );
        assertFalse( app.getLicenseStatus().licenseActive().getBoolValue() );
    }

    private static void collect( Component c, List<Component> out )
    {
        out.add( c );
        for ( Component child : c.getChildren() )
        {
            collect( child, out );
        }
    }

    @Test
    void activationOverviewIsRegisteredByNameAndIdAndListsItsPingsInOrder() throws java.io.IOException
    {
        new HeadlessApplication( java.nio.file.Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        ActivationOverviewWidget overview = ( ActivationOverviewWidget ) TypeRegistry.get( "activation_overview_panel_widget" );
        assertTrue( overview == TypeRegistry.get( 4622 ) );
        overview.reset();
        overview.populateItems();
        assertEquals( List.of( "status_message", "add_license", "activate_offline", "launch_app", "run_demo", "refresh", "sign_out", "trial_started" ),
            overview.ROOT_ITEMS.stream().map( i -> ( ( FieldDescriptor ) i ).getName() ).toList() );
        assertEquals( Boolean.TRUE, overview.getSignOut().getAttribute( "not_engine" ) );
    }

    @Test
    void activationOverviewReadsAndWritesStatusAndTextById()
    {
        ActivationOverviewWidget overview = ActivationOverviewWidget.INSTANCE;
        ActivationOverviewItem item = overview.createItem();
        overview.setStringProperty( item, 13334, "Refused" );
        overview.setStringProperty( item, 11506, "Try again" );
        overview.setTextProperty( item, 7607, "Account" );
        assertEquals( "Refused", overview.getStringProperty( item, 13334 ) );
        assertEquals( "Try again", overview.getStringProperty( item, 11506 ) );
        assertEquals( "Account", overview.getStringProperty( item, 7607 ) );
        assertThrows( IllegalArgumentException.class, () -> overview.getStringProperty( item, 1 ) );
    }

    private static com.drarovan.flt.app.Application start() throws Exception
    {
        new HeadlessApplication( Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        return com.drarovan.flt.app.Application.getInstance();
    }

    private static List<String> commands( int messages, String... commands ) throws Exception
    {
        CommandServer server = new CommandServer( 0 );
        Thread thread = new Thread( () ->
        {
            try
            {
                server.serve();
            }
            catch ( Exception e )
            {
                return;
            }
        } );
        thread.start();
        List<String> answers = new ArrayList<>();
        try ( server; Socket socket = new Socket( java.net.InetAddress.getLoopbackAddress(), server.getPort() ) )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
            for ( String command : commands )
            {
                answers.addAll( send( out, in, command ) );
            }
            for ( int i = 0; i < 500 && com.drarovan.flt.app.Application.getInstance().getMessages().size() < messages; i++ )
            {
                Thread.sleep( 10 );
                send( out, in, "show" );
            }
            send( out, in, "quit" );
        }
        thread.join( 10000 );
        return answers;
    }

    private static List<String> send( PrintWriter out, BufferedReader in, String command ) throws Exception
    {
        out.println( command );
        List<String> lines = new ArrayList<>();
        String line;
        while ( ( line = in.readLine() ) != null && lines.add( line ) && !line.equals( "ok" ) && !line.startsWith( "error: " ) )
        {
            continue;
        }
        return lines;
    }

    @Test
    void signInFromTheStartAsksForTheUserNameThenShowsTheRefusalAndTheFormAgain() throws Exception
    {
        com.drarovan.flt.app.Application app = start();
        commands( 2, "open ActivationPanel", "press activation.login.button.title", "enter activation.login.username alice",
            "enter activation.login.password secret", "press activation.login.button.title" );
        assertEquals( List.of( "activation.enter_user_name_to_login Sound Workstation", "activation.login.invalid_credentials Sound Workstation" ), app.getMessages() );
        List<String> shown = commands( 0, "show" );
        assertTrue( shown.contains( "      Box" ) && shown.stream().noneMatch( l -> l.contains( "ProgressSpinner" ) ), shown.toString() );
        assertFalse( app.getLicenseStatus().licenseActive().getBoolValue() );
    }

    @Test
    void offlineActivationFromTheStartWritesTheRequestAndTheRefusedResponseMarksItFailed( @TempDir Path dir ) throws Exception
    {
        com.drarovan.flt.app.Application app = start();
        Files.writeString( dir.resolve( "response.bin" ), "response" );
        List<String> answers = commands( 0, "open ActivationPanel", "press activation.login.offline", "choose " + dir,
            "press activation.offline_activation.save_request", "choose " + dir.resolve( "response.bin" ), "press activation.offline_activation.select_response", "show" );
        assertTrue( answers.contains( "OfflineActivationPanel \"activation.panel.offline.title\" = failed" ), answers.toString() );
        assertTrue( Files.readString( dir.resolve( "activation-request." + ActivationRequestFileType.getInstance().getExtension() ) ).startsWith( "host=" ) );
        assertEquals( List.of( "activation.invalid_activation_file Acme Sequencer" ), app.getMessages() );
    }

    @Test
    void welcomeDialogButtonsFromTheStartRevealAcknowledgeActivateAndExitDemo() throws Exception
    {
        com.drarovan.flt.app.Application app = start();
        List<String> first = commands( 0, "open WelcomeDialog", "press Try It Out", "press Learn More\u2026", "show", "press Ok" );
        assertTrue( first.contains( "            ButtonWidget \"Try It Out\" [disabled]" ), first.toString() );
        assertTrue( Screens.openedPages().contains( "info" ) );
        assertFalse( Screens.current() instanceof WelcomeDialog );
        assertTrue( commands( 0, "open WelcomeDialog", "show" ).contains( "            ButtonWidget \"Try It Out\" [hidden]" ) );
        commands( 0, "press Activate/Refresh License" );
        assertSame( app.getLicensePanel(), Screens.current() );
        List<String> limited = commands( 0, "open WelcomeDialog", "press Exit Demo", "open WelcomeDialog", "show", "press limitations.activate_license" );
        assertFalse( app.getLicenseStatus().demoModeEnabled().getBoolValue() );
        assertTrue( limited.contains( "WelcomeDialog \"Welcome to Acme Workstation.\"" ) && limited.contains( "            ButtonWidget \"limitations.activate_license\"" ), limited.toString() );
    }

    @Test
    void licencePanelDemoAndSignupActionsFromTheStart() throws Exception
    {
        com.drarovan.flt.app.Application app = start();
        app.getLicenseStatus().demoModeEnabled().setBoolValue( false );
        commands( 0, "open WelcomeDialog", "press limitations.activate_license", "press activation.signup.button", "press activation.demo_button.title" );
        assertTrue( Screens.openedPages().contains( "signup" ) );
        assertTrue( app.getLicenseStatus().demoModeEnabled().getBoolValue() );
        assertFalse( Screens.all().contains( app.getLicensePanel() ) );
    }

    @Test
    void trialCardFromTheStartFiresItsTrialAndPressEventsAndOffersNoContinueOrDemoWithoutLicence() throws Exception
    {
        start();
        List<String> shown = commands( 0, "open trial_activation_panel", "show" );
        TrialActivationPanel panel = (TrialActivationPanel) Screens.current();
        List<Object> events = new ArrayList<>();
        panel.addTrialListener( c -> events.add( c.getValue() ) );
        panel.addPressListener( c -> events.add( c.getValue() ) );
        commands( 0, "press activation.trial.buy.title", "press activation.trial.manage_licenses.title" );
        assertEquals( List.of( TrialAction.class, PressAction.class ), events.stream().map( Object::getClass ).toList() );
        assertTrue( shown.stream().noneMatch( l -> l.contains( "activation.licence.continue" ) || l.contains( "activation.demo_button.title" ) ), shown.toString() );
    }

    @Test
    void limitationsMenuItemFromTheRegistryShowsTheBeyondLimitsFill() throws Exception
    {
        start();
        assertTrue( commands( 0, "open limitations_menu_bar_item_widget", "show" ).contains( "LimitationsMenuItem = standard" ) );
        ( (LimitationsMenuBarItemWidget) TypeRegistry.get( 2575 ) ).setMenuElementProperty( (LimitationsMenuItem) Screens.current(), 8755, true );
        assertTrue( commands( 0, "show" ).contains( "LimitationsMenuItem = Beyond Limits" ) );
    }

    @Test
    void signInVariablesFillTheFormAndTryOnceFromTheStart( @TempDir Path dir ) throws Exception
    {
        int port;
        try ( java.net.ServerSocket probe = new java.net.ServerSocket( 0, 1, java.net.InetAddress.getLoopbackAddress() ) )
        {
            port = probe.getLocalPort();
        }
        ProcessBuilder builder = new ProcessBuilder( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(), "-cp", System.getProperty( "java.class.path" ),
            "unnamed.HeadlessLauncher", "--headless", "--log-dir", dir.toString(), "--command-api", Integer.toString( port ) ).redirectErrorStream( true ).redirectOutput( ProcessBuilder.Redirect.DISCARD );
        builder.environment().put( "DRAROVAN_USER", "alice" );
        builder.environment().put( "DRAROVAN_PASSWORD", "secret" );
        Process process = builder.start();
        Socket socket = null;
        for ( int i = 0; i < 600 && socket == null; i++ )
        {
            try
            {
                socket = new Socket( java.net.InetAddress.getLoopbackAddress(), port );
            }
            catch ( java.io.IOException e )
            {
                Thread.sleep( 100 );
            }
        }
        Path log = dir.resolve( "AcmeAudio.log" );
        try ( Socket client = socket )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( client.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( client.getOutputStream(), true, StandardCharsets.UTF_8 );
            send( out, in, "open ActivationPanel" );
            for ( int i = 0; i < 500 && !Files.readString( log ).contains( "activation.login.invalid_credentials" ); i++ )
            {
                Thread.sleep( 10 );
                send( out, in, "show" );
            }
            assertTrue( send( out, in, "show" ).contains( "              TextField \"alice\"" ) );
            send( out, in, "quit" );
        }
        assertTrue( process.waitFor( 60, java.util.concurrent.TimeUnit.SECONDS ) );
        assertEquals( 1, Files.readString( log ).split( "activation.login.invalid_credentials", -1 ).length - 1 );
    }
}

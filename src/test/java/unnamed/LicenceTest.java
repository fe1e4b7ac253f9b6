package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
}

/*
 * Tests for licence enforcement and the activation user interface. InstanceLimiter is checked
 * directly, comparing its count against a LimitSpec and failing with the message when no spec is
 * given. The remaining tests start an Api session and press, enter and choose through the
 * activation, offline activation, welcome and trial panels. They assert on the shown widget lines,
 * on log lines whose message keys stand in for user-visible text, and on files written to the
 * temporary folder.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenceTest
{
    @Test
    void instanceLimitAllowsUpToMaxAndRefusesBeyondOrAllWithoutASpec()
    {
        // With a limit of 2, the check passes after one increment and refuses after the second. So
        // checkLimit refuses once the count has reached the maximum, which means it guards the
        // creation of one more instance.
        InstanceLimiter limiter = new InstanceLimiter( "sampler", new LimitSpec( 2 ) );
        limiter.increment();
        assertDoesNotThrow( () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        limiter.increment();
        // The Described name and both arguments appear in the message: "Demo only allows 2
        // instances of the sampler device".
        assertEquals( "Demo only allows 2 instances of the sampler device", assertThrows( LimitException.class, () -> limiter.checkLimit( "device", new Described( "Demo" ) ) ).getMessage() );
        // A null spec makes the check refuse even with a count of 0, using the "does not support"
        // message in place of the count.
        assertEquals( "Demo does not support the sampler device",
            assertThrows( LimitException.class, () -> new InstanceLimiter( "sampler", null ).checkLimit( "device", new Described( "Demo" ) ) ).getMessage() );
    }

    @Test
    void signInFromTheStartAsksForTheUserNameThenShowsTheRefusalAndTheFormAgain( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // The first press comes before any field is filled, so it only asks for a user name.
            // The second press carries the entered credentials and is refused.
            api.run( "open ActivationPanel", "press activation.login.button.title", "enter activation.login.username alice",
                "enter activation.login.password secret", "press activation.login.button.title" );
            // await keeps sending show until the output contains the given text. This lets the
            // asynchronous refusal arrive before the form is inspected.
            api.await( "show", "message: activation.login.invalid_credentials" );
            List<String> shown = api.send( "show" );
            // The user-name prompt must be logged before the refusal, which proves the empty first
            // press never attempted a sign-in.
            assertTrue( api.log().indexOf( "message: activation.enter_user_name_to_login" ) < api.log().indexOf( "message: activation.login.invalid_credentials" ) );
            // After the refusal the form Box is back and no ProgressSpinner remains from the
            // attempt.
            assertTrue( shown.contains( "      Box" ) && shown.stream().noneMatch( l -> l.contains( "ProgressSpinner" ) ), shown.toString() );
        }
    }

    @Test
    void offlineActivationFromTheStartWritesTheRequestAndChecksHostAndVersionBeforeTheRefusal( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            api.run( "open ActivationPanel", "press activation.login.offline", "choose " + dir, "press activation.offline_activation.save_request" );
            // The request file is written into the chosen folder, named with the extension of the
            // activation request file type.
            Path request = dir.resolve( "activation-request." + ActivationRequestFileType.getInstance().getExtension() );
            String text = Files.readString( request );
            assertTrue( text.startsWith( "host=" ) && text.contains( "version=4.2.5" ), text );
            // The two copies differ from the request in exactly one field each: the host, or the
            // version lowered to 3.1.
            Files.writeString( dir.resolve( "other.txt" ), text.replaceFirst( "host=.*", "host=other-machine" ) );
            Files.writeString( dir.resolve( "old.txt" ), text.replace( "version=4.2.5", "version=3.1" ) );
            List<String> other = api.run( "choose " + dir.resolve( "other.txt" ), "press activation.offline_activation.select_response", "show" );
            List<String> old = api.run( "choose " + dir.resolve( "old.txt" ), "press activation.offline_activation.select_response", "show" );
            // The request file itself is chosen as a response last, so it gives the third error
            // key.
            api.run( "choose " + request, "press activation.offline_activation.select_response" );
            // Only the outdated version leaves the offline panel marked failed. The foreign host
            // shows the panel without that mark.
            assertTrue( other.contains( "OfflineActivationPanel \"activation.panel.offline.title\"" ) && old.contains( "OfflineActivationPanel \"activation.panel.offline.title\" = failed" ), other + " " + old );
            // The expected errors follow the order of the attempts: wrong host, then old version,
            // then a file that is not a response. Each key is cut from the text after "error: ".
            assertEquals( List.of( "activation.invalid_activation_response_for_host Acme Sequencer", "activation.old_activation_file Acme Sequencer", "activation.invalid_activation_file Acme Sequencer" ),
                api.log().lines().filter( l -> l.contains( "error: activation." ) ).map( l -> l.substring( l.indexOf( "error: " ) + 7 ) ).toList() );
            // None of the three attempts may leave an activation stored under the headless home
            // folder.
            assertFalse( Files.exists( dir.resolve( ".AcmeAudioHeadless/activation" ) ) );
        }
    }

    @Test
    void welcomeDialogFromTheStartRevealsAcknowledgesActivatesExitsDemoAndSignsUp( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // Pressing Learn More after Try It Out leaves the Try It Out button disabled. Ok then
            // closes the dialog.
            List<String> first = api.run( "open WelcomeDialog", "press Try It Out", "press Learn More\u2026", "show", "press Ok", "show" );
            assertTrue( first.contains( "            ButtonWidget \"Try It Out\" [disabled]" ), first.toString() );
            assertFalse( first.subList( first.lastIndexOf( "ok" ) + 1, first.size() ).toString().contains( "WelcomeDialog" ), first.toString() );
            // When the dialog is opened again, Try It Out is hidden rather than disabled.
            assertTrue( api.run( "open WelcomeDialog", "show" ).contains( "            ButtonWidget \"Try It Out\" [hidden]" ) );
            // The second shown line must belong to ActivationPanel, so this button replaces the
            // dialog with the activation panel.
            assertTrue( api.run( "press Activate/Refresh License", "show" ).get( 1 ).startsWith( "ActivationPanel" ) );
            // After Exit Demo the reopened dialog shows the limitations text and its activate
            // button. Signing up and pressing the demo button then lead to the Current License
            // view.
            List<String> limited = api.run( "open WelcomeDialog", "press Exit Demo", "open WelcomeDialog", "show", "press limitations.activate_license",
                "press activation.signup.button", "press activation.demo_button.title", "open WelcomeDialog", "show" );
            assertTrue( limited.contains( "WelcomeDialog \"Welcome to Acme Workstation.\"" ) && limited.contains( "            ButtonWidget \"limitations.activate_license\"" ), limited.toString() );
            assertTrue( limited.getLast().equals( "ok" ) && limited.contains( "WelcomeDialog \"Current License\"" ), limited.toString() );
            assertTrue( api.log().contains( "Opened page info" ) && api.log().contains( "Opened page signup" ) );
        }
    }

    @Test
    void trialCardFromTheStartShowsTheStatusForItsDaysAndOpensManageAndBuyPages( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> shown = api.run( "open trial_activation_panel", "show", "press activation.trial.buy.title", "press activation.trial.manage_licenses.title" );
            // The status button names the remaining days with the plural unit, here 0. Neither the
            // continue button nor the demo button is offered on the trial card.
            assertTrue( shown.contains( "        ActionButton \"activation.trial.valid.long unit.day.plural 0\"" ), shown.toString() );
            assertTrue( shown.stream().noneMatch( l -> l.contains( "activation.licence.continue" ) || l.contains( "activation.demo_button.title" ) ), shown.toString() );
            assertTrue( api.log().contains( "Opened page https://shop.example/en/shop/webshop.html" ) && api.log().contains( "Opened page info" ) );
        }
    }

    @Test
    void signInVariablesFillTheFormAndTryOnceFromTheStart( @TempDir Path dir ) throws Exception
    {
        // The user and password come from environment variables given to the started session
        // rather than from typed input.
        try ( Api api = Api.start( dir, Map.of( "DRAROVAN_USER", "alice", "DRAROVAN_PASSWORD", "secret" ) ) )
        {
            api.send( "open ActivationPanel" );
            // Opening the panel alone starts a sign-in with the prefilled user, which is refused.
            assertTrue( api.await( "show", "activation.login.invalid_credentials" ).contains( "              TextField \"alice\"" ) );
            api.run( "show", "show" );
            // split with limit -1 keeps trailing empty parts, so the number of parts minus 1 is
            // the number of occurrences. A count of 1 shows that the extra show commands did not
            // sign in again.
            assertEquals( 1, api.log().split( "activation.login.invalid_credentials", -1 ).length - 1 );
        }
    }
}

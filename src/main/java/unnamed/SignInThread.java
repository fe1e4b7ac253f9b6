/*
 * Runs the activation panel's sign-in on a background thread, then hands the outcome back through
 * the application's asyncExec. On success the panel's onSignedIn runs. On any exception the
 * progress message is removed and the error goes to handleLoginError, so all UI changes happen in
 * the asyncExec callback and not on this thread.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class SignInThread extends Thread
{
    private final ActivationPanel panel;
    private final String userName;
    private final String password;
    private final Component message;

    public SignInThread( ActivationPanel panel, String name, String userName, String password, Component message )
    {
        super( name );
        this.panel = panel;
        this.userName = userName;
        this.password = password;
        this.message = message;
        // A daemon thread does not keep the JVM alive if the application exits during sign-in.
        setDaemon( true );
    }

    @Override
    public void run()
    {
        try
        {
            panel.signIn( userName, password );
            // Runs only if signIn returned without throwing.
            Application.getInstance().asyncExec( panel::onSignedIn );
        }
        catch ( Exception e )
        {
            Application.getInstance().asyncExec( () -> {
                panel.panel.remove( message );
                panel.handleLoginError( e );
            } );
        }
    }
}

package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.packaging.manager.ManagedPackage;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.flt.packaging.manager.PackageServer;
import com.drarovan.flt.prefs.Preferences;
import unnamed.LicenseServer;
import unnamed.ListVisitorBase;
import unnamed.Logging;
import unnamed.ParamKey;
import unnamed.Translations;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Application implements AppContext
{
    private static volatile Application instance;

    private final Preferences preferences = new Preferences();
    private final File dataDir = new File( System.getProperty( "user.home" ), ".AcmeAudioHeadless" );
    private final ListVisitorBase activation = new ListVisitorBase( new LicenseServer(), new File( dataDir, "activation" ) );
    private final AccountStatus accountStatus = new AccountStatus();
    private final PackageManager packageManager = new PackageManager( new PackageServer( new File( System.getProperty( "packages.server", new File( dataDir, "server" ).getPath() ) ) ), new File( dataDir, "packages" ) );
    private CurrentProject document = new CurrentProject( null );
    private Object shownPanel;
    private final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();
    private final List<String> messages = new ArrayList<>();

    public Application()
    {
        instance = this;
    }

    public static Application getInstance()
    {
        return instance;
    }

    public static Application get()
    {
        return getInstance();
    }

    public static Application instance()
    {
        return getInstance();
    }

    public static Application current()
    {
        return getInstance();
    }

    public Preferences getPreferences()
    {
        return preferences;
    }

    public Preferences getPrefs()
    {
        return preferences;
    }

    public Preferences preferences()
    {
        return preferences;
    }

    public ProjectDocument getDocument()
    {
        return document;
    }

    public void openDocument( URI uri )
    {
        document = new CurrentProject( uri );
    }

    public PackageManager getPackageManager()
    {
        return packageManager;
    }

    public void installPackage( ManagedPackage managedPackage )
    {
        try
        {
            managedPackage.installLocal();
        }
        catch ( IOException e )
        {
            showError( null, "package_manager.failed_to_install_package", new Object[] { e.getLocalizedMessage() } );
        }
    }

    public ListVisitorBase activationService()
    {
        return activation;
    }

    public ListVisitorBase getActivation()
    {
        return activation;
    }

    public AccountStatus spliceAccountState()
    {
        return accountStatus;
    }

    public boolean isReducedMode()
    {
        return true;
    }

    public boolean isExpandedModeAvailable()
    {
        return !isReducedMode();
    }

    public ParamKey findAction( String id )
    {
        return ParamKey.lookup( id );
    }

    public Object getShownPanel()
    {
        return shownPanel;
    }

    public void showPanel( Object panel )
    {
        shownPanel = panel;
    }

    public boolean isDebugMode()
    {
        return Boolean.getBoolean( "debug" );
    }

    public void asyncExec( Runnable task )
    {
        pending.add( task );
    }

    public void flush()
    {
        for ( Runnable task; ( task = pending.poll() ) != null; )
        {
            task.run();
        }
    }

    public List<String> getMessages()
    {
        synchronized ( messages )
        {
            return new ArrayList<>( messages );
        }
    }

    private void message( String kind, String text )
    {
        synchronized ( messages )
        {
            messages.add( text );
        }
        Logging.MAIN.info( kind + ": " + text );
    }

    public void showError( Object owner, String key )
    {
        showError( owner, key, new Object[0] );
    }

    public void showError( Object owner, String key, Object[] args )
    {
        message( "error", Translations.format( key, args ) );
    }

    public void showError( String key )
    {
        showError( null, key );
    }

    public void showFormattedMessage( Object owner, String key, Object[] args )
    {
        message( "message", Translations.format( key, args ) );
    }

    public void showNotification( String key )
    {
        message( "notification", Translations.get( key ) );
    }

    public void revealFile( Object owner, File file )
    {
        Logging.MAIN.info( "reveal: " + file );
    }

    public void open( Object owner, File file )
    {
        revealFile( owner, file );
    }

    public void openFile( Object owner, File file )
    {
        revealFile( owner, file );
    }
}

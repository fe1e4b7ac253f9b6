/*
 * Central application object that holds the open project, its session, preferences, packages,
 * licensing state and UI helpers, and exposes them through many getters and aliases. Constructing
 * it publishes it as the shared instance and binds the device delete and hotswap actions. Most
 * selection getters read the current document on each call and return null when nothing is
 * selected. Opening a document replaces the document and the session together. Errors, messages
 * and notifications are formatted with translations and written only to the main log.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.packaging.manager.ManagedPackage;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.flt.packaging.manager.PackageServer;
import com.drarovan.flt.prefs.Preferences;
import unnamed.BoolSetting;
import unnamed.LicenseServer;
import unnamed.ListVisitorBase;
import unnamed.Logging;
import unnamed.NotValue;
import unnamed.ParamKey;
import unnamed.Session;
import unnamed.Translations;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class Application implements unnamed.AppContext, unnamed.TaskHost
{
    /**
     * Volatile so that an instance set on one thread is seen by readers on other threads; it is
     * null until a constructor runs, and each new Application replaces it.
     */
    private static volatile Application instance;

    private final Preferences preferences = new Preferences();
    /**
     * Data directory under the user home. The fields below are built from it, so it must stay
     * declared before them, because field initializers run in textual order.
     */
    private final File dataDir = new File( System.getProperty( "user.home" ), ".AcmeAudioHeadless" );
    private final ListVisitorBase activation = new ListVisitorBase( new LicenseServer(), new File( dataDir, "activation" ) );
    private final AccountStatus accountStatus = new AccountStatus();
    /**
     * If the packages.server system property is set, it replaces the default server directory
     * inside the data directory.
     */
    private final PackageManager packageManager = new PackageManager( new PackageServer( new File( System.getProperty( "packages.server", new File( dataDir, "server" ).getPath() ) ) ), new File( dataDir, "packages" ), new File( dataDir, "local-packages" ) );
    private ManagedPackage currentPackage;
    private unnamed.OnlineResource onlineResource;
    private final com.drarovan.base.geom.ResourceLayout resourceLayout = new com.drarovan.base.geom.ResourceLayout( false, com.drarovan.base.geom.Orientation.HORIZONTAL, true );
    /**
     * Starts as a CurrentProject built from null; openDocument replaces it.
     */
    private CurrentProject document = new CurrentProject( null );
    /**
     * Uses the document for both constructor arguments, so it must follow the document's
     * initializer; openDocument rebuilds it whenever the document changes.
     */
    private Session session = new Session( document, document );
    private Object shownPanel;
    private final LicenseStatus licenseStatus = new LicenseStatus();
    private final Licensing licensing = new Licensing();
    private final BoolSetting demoAcknowledged = new BoolSetting( false );
    /**
     * Built from demoAcknowledged, the setting that acknowledgeDemo sets to true.
     */
    private final NotValue tryDemoAvailable = new NotValue( demoAcknowledged );
    private unnamed.DialogView licensePanel;
    private final LookAndFeel lookAndFeel = new LookAndFeel();
    private final Services services = new Services();
    private final Features features = new Features();
    private final AudioSystem audioSystem = new AudioSystem();
    private final unnamed.ComputerKeyboard keyboardInput = new unnamed.ComputerKeyboard();
    private final unnamed.SessionContext context = new unnamed.SessionContext();
    private final unnamed.AppController controller = new unnamed.AppController();
    private final unnamed.FileActions fileActions = new unnamed.FileActions();
    private final unnamed.TestRunReport testRunReport = new unnamed.TestRunReport();
    private final unnamed.Container panelArea = new unnamed.Container();
    /**
     * Created with this during field initialization, before the constructor body sets instance; it
     * is the last field, so every other field is already set when it receives this.
     */
    private final unnamed.DeviceController deviceController = unnamed.DeviceController.of( this );

    public Application()
    {
        // Sets the shared instance first, so getInstance already returns this object when the
        // bound actions run later.
        instance = this;
        new ParamKey( "Delete device" ).bind( () -> {
            // With no device selected, requireNonNull throws a NullPointerException with this
            // message and nothing is removed; otherwise the document removes the device before the
            // controller is told.
            ProjectDevice device = java.util.Objects.requireNonNull( getSelectedDevice(), "no device is selected" );
            document.removeDevice( device );
            deviceController.deviceRemoved( device );
        } );
        new ParamKey( "popup_browser.device_hotswap.click" ).bind( () -> {
            ProjectDevice device = java.util.Objects.requireNonNull( getSelectedDevice(), "no device is selected" );
            // The callback receives the chosen item and replaces the device captured at click
            // time, even if the selection changed while the popup was open.
            unnamed.BrowserLibrary.showHotswapPopup( item -> {
                ProjectDevice swapped = document.replaceDevice( device, item.getName(), item.getLocation() );
                // Every screen whose header still shows the old device is pointed at the
                // replacement and then given the current preset, which is null unless the selected
                // device is a preset.
                for ( unnamed.Component screen : unnamed.Screens.all() )
                {
                    if ( screen instanceof unnamed.AbstractDeviceSlots header && header.getDevice() == device )
                    {
                        header.setDevice( swapped );
                        header.setPreset( getSelectedPreset() );
                    }
                }
            } );
        } );
    }

    /**
     * Returns null until an Application has been constructed.
     */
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

    public ProjectTrack getSelectedTrack()
    {
        return document.getSelectedTrack();
    }

    public TrackInspectorData getInspectorData()
    {
        // Builds a new TrackInspectorData on each call; returns null when no track is selected.
        return getSelectedTrack() == null ? null : new TrackInspectorData( getSelectedTrack() );
    }

    public ProjectTrack.Chain getSelectedChain()
    {
        return getSelectedTrack() == null ? null : getSelectedTrack().getChain();
    }

    public ProjectDevice getSelectedDevice()
    {
        return document.getSelectedDevice();
    }

    public unnamed.Device getSurfaceCursorDevice()
    {
        // Wraps the selected device in a new SurfaceDevice on each call.
        return getSelectedDevice() == null ? null : new unnamed.SurfaceDevice( getSelectedDevice() );
    }

    public unnamed.PresetRef getSelectedPreset()
    {
        // The selected device itself serves as the preset when it reports isPreset; otherwise the
        // result is null.
        return getSelectedDevice() != null && getSelectedDevice().isPreset() ? getSelectedDevice() : null;
    }

    public unnamed.ViewContext getViewContext()
    {
        return getSelectedDevice() == null ? null : unnamed.ViewContext.of( getSelectedDevice() );
    }

    public unnamed.ViewGroupItem getNoteLanes()
    {
        return document.getNoteLanes();
    }

    public unnamed.DeviceHandle getPluginDevice()
    {
        return getSelectedDevice() == null ? null : getSelectedDevice().getHandle();
    }

    public unnamed.PanelOwner getDeviceWindow()
    {
        return document.getDeviceWindow();
    }

    public void insertDevice( unnamed.SearchResultItem item )
    {
        // The document inserts the device first, and the controller is then told about the device
        // the document returned.
        deviceController.deviceInserted( document.insertDevice( item.getName(), item.getLocation() ) );
    }

    public unnamed.PadSlot getSelectedPad()
    {
        return getSelectedDevice() == null ? null : getSelectedDevice().getPad();
    }

    public unnamed.PanelList getPanelLayouts()
    {
        return getSelectedDevice() == null ? null : getSelectedDevice().getPanelLayouts();
    }

    public unnamed.SamplerZone getSelectedZone()
    {
        return getSelectedDevice() == null ? null : getSelectedDevice().getZone();
    }

    public unnamed.QuantizeSettings getQuantizeSettings()
    {
        return document.getQuantizeSettings();
    }

    public unnamed.ActivationHost getQuantizeHandler()
    {
        return document.getQuantizeHandler();
    }

    public unnamed.InspectorHost getInspectorHost()
    {
        return document.getInspectorHost();
    }

    public unnamed.NoteExpressionModel getNoteExpressions()
    {
        // Notes of the selected clip, or null when no clip is selected.
        return document.getSelectedClip() == null ? null : document.getSelectedClip().getNotes();
    }

    public boolean isActivated()
    {
        ProjectClip clip = document.getSelectedClip();
        // True only when a clip is selected and its note collection is not empty.
        return clip != null && !clip.getNotes().isEmpty();
    }

    public unnamed.ClipState getClipState()
    {
        return document.getClipState();
    }

    public unnamed.SliceOperation getSliceOperation()
    {
        return document.getSliceOperation();
    }

    public com.drarovan.flt.document.core.iface.SessionState getSessionState()
    {
        // The document itself is returned as the session state, so no separate object exists.
        return document;
    }

    public unnamed.TestRunReport getTestRunReport()
    {
        return testRunReport;
    }

    public unnamed.Container getPanelArea()
    {
        return panelArea;
    }

    public void openDocument( URI uri )
    {
        Logging.MAIN.info( "Opening document " + uri );
        try
        {
            // Both fields are assigned only after read succeeds, so a failed open keeps the
            // previous document and session together.
            document = new ProjectDocumentReader( new File( uri ) ).read();
            session = new Session( document, document );
        }
        catch ( IOException | IllegalArgumentException e )
        {
            // IllegalArgumentException is caught as well because File(URI) throws it for URIs that
            // are not absolute file URIs; the failure is logged and reported through showError.
            Logging.MAIN.warn( "Cannot open " + uri + ": " + e.getMessage() );
            showError( null, "error_opening_document", new Object[] { e.getMessage() } );
        }
    }

    public Session getSession()
    {
        return session;
    }

    public unnamed.BrowserModel getBrowserModel()
    {
        // Each call fetches the insert model and runs its display step before returning it.
        unnamed.BrowserModel model = unnamed.BrowserLibrary.insertModel();
        model.display();
        return model;
    }

    public unnamed.SearchSession getSearchSession()
    {
        // A new search session on every call; nothing is cached.
        return new unnamed.SearchSession();
    }

    public Session getSession( Project project )
    {
        // Compares projects by identity: the current project reuses the current session, and any
        // other project gets a new session that still shares the current document.
        return project == session.getProject() ? session : new Session( project, document );
    }

    public java.util.Map<String, String> getEnvironment()
    {
        // Returns the process environment as an unmodifiable map.
        return System.getenv();
    }

    public List<?> getInstalledPlugins()
    {
        return PluginServices.getPluginScanner().getPlugins();
    }

    public AudioSystem getAudioSystem()
    {
        return audioSystem;
    }

    public unnamed.Displays getScreens()
    {
        return unnamed.Displays.INSTANCE;
    }

    public unnamed.AppController getController()
    {
        return controller;
    }

    public Object getMainWindow()
    {
        return unnamed.Screens.current();
    }

    public Features getFeatures()
    {
        return features;
    }

    public Features features()
    {
        return features;
    }

    public LookAndFeel getLookAndFeel()
    {
        return lookAndFeel;
    }

    public LookAndFeel getLook()
    {
        return lookAndFeel;
    }

    public LookAndFeel getUi()
    {
        return lookAndFeel;
    }

    public Services services()
    {
        return services;
    }

    public com.drarovan.flt.widget.theme.Theme getTheme()
    {
        return lookAndFeel.getTheme();
    }

    public PackageManager getPackageManager()
    {
        return packageManager;
    }

    public void listPackages()
    {
        List<ManagedPackage> packages = packageManager.listPackages();
        for ( ManagedPackage p : packages )
        {
            // Each package gets a bound action that makes it the current one when triggered.
            new ParamKey( "Package: " + p.getInfo().getId() ).bind( () -> currentPackage = p );
        }
        // Resets the choice on every listing: the first package becomes current, or null when the
        // list is empty.
        currentPackage = packages.isEmpty() ? null : packages.get( 0 );
        List<com.drarovan.flt.packaging.manager.ResourceInfo> resources = packageManager.listResources();
        for ( com.drarovan.flt.packaging.manager.ResourceInfo r : resources )
        {
            new ParamKey( "Online resource: " + r.getId() ).bind( () -> onlineResource = r );
        }
        // Resources follow the same rule: the first one becomes current, or null when the list is
        // empty.
        onlineResource = resources.isEmpty() ? null : resources.get( 0 );
    }

    public ManagedPackage getCurrentPackage()
    {
        return currentPackage;
    }

    public unnamed.OnlineResource getOnlineResource()
    {
        return onlineResource;
    }

    public com.drarovan.base.geom.ResourceLayout getResourceLayout()
    {
        return resourceLayout;
    }

    public void installPackage( ManagedPackage managedPackage )
    {
        try
        {
            managedPackage.installLocal();
        }
        catch ( IOException e )
        {
            // The failure is reported through showError, which only logs it, and is not rethrown
            // to the caller.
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

    public LicenseStatus getLicenseStatus()
    {
        return licenseStatus;
    }

    public Licensing getLicensing()
    {
        return licensing;
    }

    public BoolSetting demoModeSetting()
    {
        // demoModeSetting and exitDemoAvailable return the same setting from the license status.
        return licenseStatus.demoModeEnabled();
    }

    public void acknowledgeDemo()
    {
        demoAcknowledged.setBoolValue( true );
    }

    public NotValue tryDemoAvailable()
    {
        return tryDemoAvailable;
    }

    public BoolSetting exitDemoAvailable()
    {
        return licenseStatus.demoModeEnabled();
    }

    public unnamed.DialogView getLicensePanel()
    {
        if ( licensePanel == null )
        {
            // Created on first request and reused afterwards.
            licensePanel = unnamed.ActivationPanel.create( true );
        }
        return licensePanel;
    }

    public boolean isReducedMode()
    {
        return false;
    }

    public String getTagDisplayName( String tag )
    {
        return unnamed.Translations.translate( tag );
    }

    public void flush()
    {
        unnamed.Screens.flush();
    }

    public boolean isExpandedModeAvailable()
    {
        // Always true, because isReducedMode always returns false.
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
        // Every panel is recorded as shown, but only dialog panels are passed to Screens.show.
        shownPanel = panel;
        if ( panel instanceof unnamed.AbstractDialogPanel dialog )
        {
            unnamed.Screens.show( dialog );
        }
    }

    public unnamed.FollowManager getFollowManager()
    {
        return unnamed.FollowManager.get();
    }

    public com.drarovan.flt.document.core.iface.DocumentServices getServices()
    {
        return unnamed.DocumentServices.of( getDocument() );
    }

    public boolean isDebugMode()
    {
        // True only when the JVM has a debug system property whose value is true, ignoring case.
        return Boolean.getBoolean( "debug" );
    }

    @Override
    public void execute( Runnable task )
    {
        // Each task runs on its own daemon thread named task, so tasks still running do not keep
        // the JVM alive at exit.
        Thread thread = new Thread( task, "task" );
        thread.setDaemon( true );
        thread.start();
    }

    public unnamed.DocumentServices getServices( com.drarovan.flt.document.core.iface.ProjectDocument document )
    {
        return unnamed.DocumentServices.of( document );
    }

    public void asyncExec( Runnable task )
    {
        // Hands the task to Screens.runLater rather than to a new thread, unlike execute.
        unnamed.Screens.runLater( task );
    }

    private void message( String kind, String text )
    {
        // All user-facing reports end here: the kind and the text go to the main log at info
        // level, and no dialog is shown.
        Logging.MAIN.info( kind + ": " + text );
    }

    public void showError( Object owner, String key )
    {
        // Passes an empty argument array, so the key is formatted with no substitutions.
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

    public void showMessage( String key, Object[] args )
    {
        showFormattedMessage( null, key, args );
    }

    public void showNotification( String key )
    {
        // Uses Translations.get, so no arguments are substituted, unlike the error and message
        // paths, which use format.
        message( "notification", Translations.get( key ) );
    }

    public void revealFile( Object owner, File file )
    {
        // Writes the file path to the log at info level; owner is ignored.
        Logging.MAIN.info( "reveal: " + file );
    }

    public void open( Object owner, File file )
    {
        // open and openFile behave the same, and owner is ignored by both.
        unnamed.FileOpener.open( file );
    }

    public void openFile( Object owner, File file )
    {
        unnamed.FileOpener.open( file );
    }

    public unnamed.ComputerKeyboard getKeyboardInput()
    {
        return keyboardInput;
    }

    public void showDspInfo()
    {
        message( "dsp", "audio engine running: " + audioSystem.runningProperty().get() );
    }

    public void terminateEngine()
    {
        // Stops the engine first and then marks the current session's project as not connected.
        audioSystem.terminate();
        session.getProject().engineConnectionState().set( unnamed.ConnectionState.NOT_CONNECTED );
    }

    public com.drarovan.ramona.core.BooleanProperty canTerminateEngine()
    {
        // Returns the audio system's running property itself, so termination is offered exactly
        // while the engine runs.
        return audioSystem.runningProperty();
    }

    public unnamed.SessionContext getContext()
    {
        return context;
    }

    public unnamed.FileActions getFileActions()
    {
        return fileActions;
    }

    public unnamed.WidgetContext getWidgetContext()
    {
        // Builds a new widget context around the current document on each call.
        return new unnamed.WidgetContext( document );
    }
}

/*
 * Starts the program without a window. start registers serial handlers, fills a module host and a
 * library host and logs what each holds, binds action handlers, and loads a fixed list of classes.
 * It then starts MIDI input and lists packages. When the port is positive it finally runs a
 * command server and stays inside serve until that returns. Each step depends on the ones before
 * it, so the order of calls in start matters.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.io.File;
import java.io.IOException;

public class HeadlessApplication
{
    /**
     * Fully qualified names of classes that registerDescriptors loads by name with initialisation,
     * so their static initialisers run during start. Every entry must be found by this class's
     * loader, or start fails with ClassNotFoundException at that entry.
     */
    private static final String[] DESCRIPTORS = {
        "com.drarovan.flt.widget.core.timeline.TrackAutomationTitleWidget",
        "unnamed.ActivationOverviewWidget",
        "unnamed.SignalRoutingViewType",
        "unnamed.ContextGroup",
        "unnamed.ArrangerMatrixSlotGridDescriptor",
        "unnamed.ArrangerOverviewMatrixSectionType",
        "unnamed.ArrangerTrackIoDescriptor",
        "unnamed.ArrangerTrackMixerDescriptor",
        "unnamed.AudioClipMetadataWidgetType",
        "unnamed.AuxiliaryDevicePreset",
        "unnamed.AvailablePackageWidgetType",
        "unnamed.ClipLayersControl",
        "unnamed.ClipSeedEditor",
        "unnamed.CodeSnippetReference",
        "unnamed.CompRegionPropertiesWidget",
        "unnamed.ContainedPresetFileResultType",
        "unnamed.ContainerItemType",
        "unnamed.ControlSurfaceBooleanSetting",
        "unnamed.ControlSurfaceCursorWidget",
        "unnamed.ControlSurfaceDeviceCursorWidget",
        "unnamed.ControlSurfaceSignal",
        "unnamed.ControllerChooserWidget",
        "unnamed.DeviceChainWidgetType",
        "unnamed.DeviceFolderResult",
        "unnamed.DocumentLimitationState",
        "unnamed.EnumTypes",
        "unnamed.FloatAudioPreferencesWidget",
        "unnamed.FloatBehaviourPreferencesWidget",
        "unnamed.FloatDeviceMetadataWidgetType",
        "unnamed.FloatNoteClipMetadataWidgetType",
        "unnamed.FloatPreferencesWidget",
        "unnamed.FloatRecordingPreferencesWidget",
        "unnamed.FloatShortcutPreferencesWidget",
        "unnamed.GrooveAccentRateAtom",
        "unnamed.InspectorTrackMixerDescriptor",
        "unnamed.IntegerPresetAtom",
        "unnamed.LibraryDeviceType",
        "unnamed.LibraryPreferencesWidget",
        "unnamed.LimitationStateDialogWidget",
        "unnamed.LimitationStateWidget",
        "unnamed.LimitationsMenuBarItemWidget",
        "unnamed.MappingWidget",
        "unnamed.MappingsBrowserPanelWidget",
        "unnamed.MaximizedPanelType",
        "unnamed.MidiOutWidgetType",
        "unnamed.MidiPreferencesWidget",
        "unnamed.MixerMetersWidgetType",
        "unnamed.MixerNestedDeviceChainIoSection",
        "unnamed.MixerNestedDeviceChainMixer",
        "unnamed.MultisampleZoneList",
        "unnamed.MusicSearchSession",
        "unnamed.NestedDeviceChainHeaderType",
        "unnamed.NestedDeviceChainInspectorType",
        "unnamed.NoteClipMetadataLibrary",
        "unnamed.NoteLaneSelection",
        "unnamed.NotificationPreferencesWidget",
        "unnamed.PerformanceProfilerWindow",
        "unnamed.PitchConversion",
        "unnamed.PluginErrorsDialogWidget",
        "unnamed.PluginErrorsListWidget",
        "unnamed.PluginMetadataLibrary",
        "unnamed.PluginPreferencesWidget",
        "unnamed.PopupBrowserInsertDialogWidget",
        "unnamed.PresetMetadataLibrary",
        "unnamed.PrevTrackTargetType",
        "unnamed.PreviewCellWidgetType",
        "unnamed.ProjectsLocationSetting",
        "unnamed.SaveClipDialogWidget",
        "unnamed.ScreenFooterParameterWidget",
        "unnamed.SearchResultsTreeWidgetType",
        "unnamed.SearchResultsWidgetType",
        "unnamed.SelectionDisplaySettings",
        "unnamed.SettableDecimalValueAtom",
        "unnamed.SliceDialogType",
        "unnamed.SongMetadataLibrary",
        "unnamed.SongPanelWidget",
        "unnamed.SpaceFillerWidget",
        "unnamed.StringMetadataFieldLibrary",
        "unnamed.StudioPanelWidget",
        "unnamed.TabbedFloatPanelWidget",
        "unnamed.TestRunnerWidgetType",
        "unnamed.TimeSignatureFieldType",
        "unnamed.TrackGroupHeaderWidgetType",
        "unnamed.TrackGroupIoWidgetType",
        "unnamed.TrackGroupLayoutWidgetType",
        "unnamed.TrackGroupMetersWidgetType",
        "unnamed.TransportWidgetDescriptor",
        "unnamed.UngroupedZonesGroup",
        "unnamed.WavetableColumnSearchSessionWidget",
    };

    /**
     * Only reported in the final startup log line.
     */
    private final File logDir;
    /**
     * Zero or negative means no command server is started, and start returns right after logging.
     */
    private final int port;
    /**
     * Only the array's length is read, for the startup log line.
     */
    private final String[] args;
    /**
     * Assigned as the first step of start, so it is null before start and stays set even if a
     * later step throws.
     */
    private Application application;
    /**
     * Filled by CommonAtomRegistry.register during start. Its modules and its own definitions
     * count are then read back for logging.
     */
    final ModuleHost moduleHost = new ModuleHost();
    /**
     * Filled by FloatLibrary.register during start, then logged one module at a time.
     */
    final LibraryHost libraryHost = new LibraryHost();

    /**
     * Only stores the arguments. Nothing is registered, loaded or started until start is called.
     */
    public HeadlessApplication( File logDir, int port, String[] args )
    {
        this.logDir = logDir;
        this.port = port;
        this.args = args;
    }

    /**
     * With a positive port this call blocks until the server's serve returns. An exception from
     * any step stops the steps after it; for example, a missing descriptor class means MIDI input
     * never starts.
     */
    public void start() throws IOException, ClassNotFoundException
    {
        application = new Application();
        com.drarovan.base.serial.file.SerialConverter.register( new ObjectSerialPropertyHandler() );
        com.drarovan.base.serial.file.SerialConverter.register( new UniqueIdUpgrader() );
        CommonAtomRegistry.register( moduleHost );
        FloatLibrary.register( libraryHost );
        // Runs only after CommonAtomRegistry.register, so the counts logged reflect what
        // registration added.
        moduleHost.modules.values().forEach( HeadlessApplication::logModule );
        Logging.MAIN.info( "Module host holds " + moduleHost.definitions.size() + " definitions" );
        libraryHost.modules.values().forEach( HeadlessApplication::logModule );
        registerActions();
        registerDescriptors();
        // Reached only after every descriptor class has loaded, because registerDescriptors throws
        // on the first missing name.
        MidiInput.start();
        application.listPackages();
        Logging.MAIN.info( "Application started, log directory " + logDir + ", " + args.length + " arguments" );
        if ( port > 0 )
        {
            // try-with-resources closes the server whether serve returns normally or throws. The
            // log shows the port that server.getPort reports.
            try ( CommandServer server = new CommandServer( port ) )
            {
                Logging.MAIN.info( "Command API listening on 127.0.0.1:" + server.getPort() );
                server.serve();
            }
        }
    }

    /**
     * A ModuleLibrary reports how many modules it holds. Any other module reports its definitions,
     * adds an atom count only when atoms is positive, and adds a dependency list only when it is
     * non-empty.
     */
    private static void logModule( ModuleBase module )
    {
        // Example: a plain module named A with 5 definitions, 0 atoms and dependencies B and C
        // logs "Module A: 5 definitions, depends on B, C". A library L holding 3 modules with no
        // dependencies logs "Library L: 3 modules".
        Logging.MAIN.info( ( module instanceof ModuleLibrary library ? "Library " + module.name + ": " + library.modules.size() + " modules"
                : "Module " + module.name + ": " + module.definitions.size() + " definitions" + ( module.atoms > 0 ? ", " + module.atoms + " atoms" : "" ) )
                + ( module.dependencies.isEmpty() ? "" : ", depends on " + String.join( ", ", module.dependencies.stream().map( d -> d.name ).toList() ) ) );
    }

    /**
     * Binds handlers to the open, preferences, insert-popup and clear actions. The action classes
     * are initialised before any bind call.
     */
    private static void registerActions()
    {
        // Class.forName with initialize set to true forces static initialisation of both classes,
        // including DialogActions, which no other line here touches.
        for ( Class<?> actions : new Class<?>[] { GlobalActions.class, DialogActions.class } )
        {
            try
            {
                Class.forName( actions.getName(), true, actions.getClassLoader() );
            }
            catch ( ClassNotFoundException e )
            {
                // Wrapped as unchecked because registerActions declares no checked exceptions. The
                // names come from Class objects that already exist, so the lookup is not expected
                // to fail.
                throw new IllegalStateException( e );
            }
        }
        // The lambdas call Application.getInstance() when the action fires, not when it is bound,
        // so they use whatever instance exists at that moment.
        FileActions.OPEN.bind( () -> Application.getInstance().getFileActions().open() );
        GlobalActions.PREFERENCES.bind( HeadlessApplication::showPreferences );
        InsertPopupBrowser.showInsertPopupAction.bind( BrowserLibrary::showInsertPopup );
        // Each clear action casts the current document to CurrentProject and clears tracks by one
        // flag getter: solo, mute or arm. A document of another type throws ClassCastException
        // when the action fires, not at bind time.
        Context.CLEAR_SOLO.bind( () -> ( (com.drarovan.flt.app.CurrentProject) Application.getInstance().getDocument() ).clearTracks( com.drarovan.flt.app.ProjectTrack::getSolo ) );
        Context.CLEAR_MUTE.bind( () -> ( (com.drarovan.flt.app.CurrentProject) Application.getInstance().getDocument() ).clearTracks( com.drarovan.flt.app.ProjectTrack::getMute ) );
        Context.CLEAR_ARM.bind( () -> ( (com.drarovan.flt.app.CurrentProject) Application.getInstance().getDocument() ).clearTracks( com.drarovan.flt.app.ProjectTrack::getArm ) );
    }

    /**
     * Builds the main preferences panel from the shared FloatPreferencesWidget instance. It adds
     * one button for each other registered FloatPreferencesWidget, and each button opens that
     * page's own panel.
     */
    private static void showPreferences()
    {
        PreferencesPanel dialog = FloatPreferencesWidget.INSTANCE.createPanel();
        for ( Object type : TypeRegistry.all() )
        {
            // Comparing by reference skips only the shared instance itself, so the main panel has
            // no button leading to itself. Every other registered page of that type, subclasses
            // included, gets a button.
            if ( type instanceof FloatPreferencesWidget page && page != FloatPreferencesWidget.INSTANCE )
            {
                // The page's panel is created each time the button is pressed, not when the button
                // is built.
                dialog.addToLayout( ButtonWidget.create( page.getName(), () -> Screens.show( page.createPanel() ) ) );
            }
        }
        // The registry is read each time preferences is opened, so pages registered after a panel
        // was shown appear only the next time it opens.
        Screens.show( dialog );
    }

    /**
     * Loads the DESCRIPTORS entries in array order with initialisation, through the loader that
     * loaded this class. The first name that cannot be found throws ClassNotFoundException, and
     * the entries after it are not loaded.
     */
    private static void registerDescriptors() throws ClassNotFoundException
    {
        for ( String name : DESCRIPTORS )
        {
            Class.forName( name, true, HeadlessApplication.class.getClassLoader() );
        }
        // Logs the registry size as it stands once every listed class has been initialised.
        Logging.MAIN.info( "Type registry holds " + TypeRegistry.all().size() + " types" );
    }

    /**
     * Returns null until start has run.
     */
    public Application getApplication()
    {
        return application;
    }
}

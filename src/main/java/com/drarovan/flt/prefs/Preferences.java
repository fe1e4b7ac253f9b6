/*
 * The root object that builds and owns every preference group and hands them out through getters.
 * Fields start in the order they are written, so any group passed into a constructor is declared
 * before the group that needs it. Construction also reads the MIDI port lists, through the
 * controller manager and the output prefs. Shortcuts are the one group created on first request
 * rather than at construction.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;

public class Preferences implements PrefsRoot
{
    private final BehaviourSettings behaviourSettings = new BehaviourSettings();
    private final TelemetrySettings telemetrySettings = new TelemetrySettings();
    private final TemplatePreferences templatePreferences = new TemplatePreferences();
    private final RecordingPreferences recording = new RecordingPreferences();
    private final LocationPreferences locations = new LocationPreferences();
    private final CachePreferences cache = new CachePreferences();
    private final BrowserPreferences browserPreferences = new BrowserPreferences();
    private final ControllerSettings controllerSettings = new ControllerSettings();
    /**
     * Must come after controllerSettings: the manager's constructor adds entries to it straight
     * away.
     */
    private final ControllerManager controllerManager = new ControllerManager( controllerSettings );
    private final MidiInputPrefs midiInputs = new MidiInputPrefs();
    /**
     * Its constructor lists the output ports at the moment Preferences is built.
     */
    private final MidiOutputPrefs syncPrefs = new MidiOutputPrefs();
    private final PreferenceOption.Options options = new PreferenceOption.Options();
    private final AudioPreferences audio = new AudioPreferences();
    private final unnamed.BoolSetting appMonitor = new unnamed.BoolSetting( false );
    private java.util.List<unnamed.Shortcut> shortcuts;
    private final unnamed.PreferenceSetting shortcutOption = new unnamed.PreferenceSetting( "shortcut_option", false );
    private final NotificationSettings notificationPreferences = new NotificationSettings();
    private final TouchPrefs touchPrefs = new TouchPrefs();
    private final ToolbarPreferences toolbarPreferences = new ToolbarPreferences();
    /**
     * Depends on toolbarPreferences, which is declared above it and so is already built.
     */
    private final UserPreferences user = new UserPreferences( toolbarPreferences );
    /**
     * Depends on midiInputs, which is declared above it and so is already built.
     */
    private final SyncPreferences syncPreferences = new SyncPreferences( midiInputs );
    private final BooleanProperty hideKeyboardToggle = new BooleanProperty( false, 0 );
    private boolean compactMode;

    public boolean isCompactMode()
    {
        return compactMode;
    }

    public PreferenceOption.Options getOptions()
    {
        return options;
    }

    public AudioPreferences getAudio()
    {
        return audio;
    }

    public unnamed.BoolSetting getAppMonitorSetting()
    {
        return appMonitor;
    }

    /**
     * The first call loads the shortcut sets, and later calls return the same list.
     */
    public java.util.List<unnamed.Shortcut> getShortcuts()
    {
        if ( shortcuts == null )
        {
            shortcuts = unnamed.Shortcut.sets();
        }
        return shortcuts;
    }

    public unnamed.PreferenceSetting getShortcutOption()
    {
        return shortcutOption;
    }

    public NotificationSettings getNotificationPreferences()
    {
        return notificationPreferences;
    }

    public TouchPrefs getTouchPrefs()
    {
        return touchPrefs;
    }

    public ToolbarPreferences getToolbarPreferences()
    {
        return toolbarPreferences;
    }

    public BehaviourSettings getBehaviourSettings()
    {
        return behaviourSettings;
    }

    public TelemetrySettings getTelemetrySettings()
    {
        return telemetrySettings;
    }

    public TemplatePreferences getTemplatePreferences()
    {
        return templatePreferences;
    }

    public RecordingPreferences getRecording()
    {
        return recording;
    }

    public LocationPreferences getLocations()
    {
        return locations;
    }

    public ControllerSettings getControllerSettings()
    {
        return controllerSettings;
    }

    public ControllerManager getControllerManager()
    {
        return controllerManager;
    }

    public BrowserPreferences getBrowserPreferences()
    {
        return browserPreferences;
    }

    public CachePreferences getCache()
    {
        return cache;
    }

    @Override
    public MidiInputPrefs midiInputs()
    {
        return midiInputs;
    }

    @Override
    public MidiOutputPrefs getSyncPrefs()
    {
        return syncPrefs;
    }

    public UserPreferences user()
    {
        return user;
    }

    public SyncPreferences getSyncPreferences()
    {
        return syncPreferences;
    }

    public BooleanProperty hideKeyboardToggle()
    {
        return hideKeyboardToggle;
    }
}

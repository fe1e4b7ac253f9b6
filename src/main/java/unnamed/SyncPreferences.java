/*
 * Builds one row of per-device MIDI output sync controls and holds that device as its value.
 * create constructs the node, runs build and finish, and asserts a valid owner. build stores the
 * device with setValue, then looks up that device's DeviceSyncPrefs and binds each button and
 * slider to one of its settings. Four controls have their enabled state bound to the send-clock
 * setting, so they follow the main clock toggle.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.prefs.DeviceSyncPrefs;
import com.drarovan.flt.prefs.MidiIoDevice;
import com.drarovan.ramona.core.BindableProperty;

public class SyncPreferences
extends AbstractPrefValue
implements PreferenceHolder {
    static final boolean $assertionsDisabled = !SyncPreferences.class.desiredAssertionStatus();

    public static SyncPreferences create(MidiIoDevice midiIoDevice) {
        SyncPreferences syncPreferences = new SyncPreferences();
        // build must run before finish; the owner check assumes both have completed.
        syncPreferences.build(midiIoDevice);
        syncPreferences.finish();
        if (!$assertionsDisabled && !ValueCheck.isValid(syncPreferences.getOwner())) {
            throw new AssertionError();
        }
        return syncPreferences;
    }

    protected SyncPreferences() {
    }

    protected final void build(MidiIoDevice midiIoDevice) {
        // Node setup runs before the device is stored.
        super.initNode();
        this.setValue(midiIoDevice);
        // Settings are looked up per device, so each row edits only its own device's flags.
        DeviceSyncPrefs deviceSyncPrefs = AppContext.getInstance().getPrefs().getSyncPrefs().forDevice(midiIoDevice);
        Layout layout = Layout.column(3);
        LabelElement labelElement = LabelElement.create(Labels.create());
        labelElement.setAlign(Align.RIGHT);
        labelElement.setStyle(Style.create());
        layout.add(labelElement);
        layout.setSpacing(0.5f);
        layout.finish();
        Pixels pixels = new Pixels(37L);
        Pixels pixels2 = new Pixels(49L);
        ButtonBuilder buttonBuilder = ButtonBuilder.create();
        this.bind(buttonBuilder.getTarget(), deviceSyncPrefs.getSendClock());
        buttonBuilder.setText(Translations.get("preferences.synchronization.enable_midi_clock"));
        buttonBuilder.setMargin(pixels);
        buttonBuilder.setMode(ButtonMode.DEFAULT);
        buttonBuilder.setIcon("transport_clock_time.svg");
        ButtonBuilder buttonBuilder2 = ButtonBuilder.create();
        this.bind(buttonBuilder2.getTarget(), deviceSyncPrefs.getStartStop());
        buttonBuilder2.setText(Translations.get("preferences.synchronization.enable_midi_clock_start_stop"));
        buttonBuilder2.setMargin(pixels);
        buttonBuilder2.setMode(ButtonMode.DEFAULT);
        buttonBuilder2.setIcon("transport_play.svg");
        // Start/stop is enabled only while the send-clock setting is on.
        this.bind(buttonBuilder2.getEnabledTarget(), deviceSyncPrefs.getSendClock());
        // Hidden offset slider spanning -500 to 500 in steps of 0.1.
        ParamSlider paramSlider = ParamSlider.create((NumericValue)deviceSyncPrefs.getOffsetMs());
        paramSlider.setVisible(false);
        paramSlider.setShowValue(false);
        paramSlider.setMin(-500.0);
        paramSlider.setMax(500.0);
        paramSlider.setStep(0.1);
        paramSlider.setStyle(new SliderStyle());
        paramSlider.setMode(ButtonMode.DEFAULT);
        this.bind(paramSlider.getEnabledTarget(), deviceSyncPrefs.getSendClock());
        paramSlider.setText(Translations.get("preferences.synchronization.midi_out_clock_offset_ms"));
        paramSlider.setMargin(new Pixels(85L));
        ButtonBuilder buttonBuilder3 = ButtonBuilder.createToggle("SPP");
        this.bind(buttonBuilder3.getTarget(), deviceSyncPrefs.getSongPositionPointer());
        buttonBuilder3.setText(Translations.get("preferences.synchronization.enable_song_position_pointer"));
        buttonBuilder3.setMargin(pixels2);
        buttonBuilder3.setMode(ButtonMode.DEFAULT);
        this.bind(buttonBuilder3.getEnabledTarget(), deviceSyncPrefs.getSendClock());
        ButtonBuilder buttonBuilder4 = ButtonBuilder.createToggle("MTC");
        // MTC is the only control here whose enabled state is not bound to send-clock.
        this.bind(buttonBuilder4.getTarget(), deviceSyncPrefs.getMidiTimecode());
        buttonBuilder4.setText(Translations.get("preferences.synchronization.enable_midi_timecode"));
        buttonBuilder4.setMargin(pixels2);
        buttonBuilder4.setMode(ButtonMode.DEFAULT);
        ButtonBuilder buttonBuilder5 = ButtonBuilder.create();
        this.bind(buttonBuilder5.getTarget(), deviceSyncPrefs.getAlwaysSendClock());
        buttonBuilder5.setText(Translations.get("preferences.synchronization.always_send_midi_clock"));
        buttonBuilder5.setMargin(pixels);
        buttonBuilder5.setIcon("layer_locked.svg");
        buttonBuilder5.setMode(ButtonMode.DEFAULT);
        this.bind(buttonBuilder5.getEnabledTarget(), deviceSyncPrefs.getSendClock());
        // Binds the icon to a LockIcon over always-send-clock, so it switches between the two lock
        // images as that flag changes.
        this.bind((BindableProperty)buttonBuilder5.getIcon(), (ValueModel)new LockIcon(deviceSyncPrefs.getAlwaysSendClock(), "layer_unlocked.svg", "layer_locked.svg"));

        // The add order sets the row order: clock, start/stop, always-send, SPP, MTC, then the
        // offset slider. This differs from the order the controls were created in.
        layout.add(buttonBuilder);
        layout.add(buttonBuilder2);
        layout.add(buttonBuilder5);
        layout.add(buttonBuilder3);
        layout.add(buttonBuilder4);
        layout.add(paramSlider);
        // The finished column is attached as this node's child.
        this.addChild(layout);
    }
}

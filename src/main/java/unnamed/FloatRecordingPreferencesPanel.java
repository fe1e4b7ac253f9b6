/*
 * Builds the recording preferences page. newInstance builds the layout, then runs
 * completeConstruction, then checks invariants. buildRecordingLayout first runs the parent
 * initLayout, which creates the row that addToLayout appends to, and then arranges four labeled
 * rows in two spaced pairs. Each row reads the recording preferences from the application
 * singleton and wraps single settings in PrefWidget or ModeSelector controls. In the quantization
 * row, one widget's value is bound to a condition on the quantization mode.
 */
package unnamed;

import com.drarovan.flt.app.App;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.QuantizationMode;
import com.drarovan.flt.prefs.RecordingPreferences;

public class FloatRecordingPreferencesPanel extends RecordingPreferencesPanelBase implements RecordingPanelSource {

    /**
     * The order matters: completeConstruction and the invariant check run only after the layout
     * exists.
     */
    public static FloatRecordingPreferencesPanel newInstance() {
        FloatRecordingPreferencesPanel instance = new FloatRecordingPreferencesPanel();
        
        instance.buildRecordingLayout();
        instance.completeConstruction();
        
        assert Checks.confirm(instance.invariantsHold());
        
        return instance;
    }
    
    protected FloatRecordingPreferencesPanel() {
    }
    
    protected final void buildRecordingLayout() {
        // Must run first, because it creates the private row that addToLayout uses; without it,
        // the addToLayout call below would find that field null.
        super.initLayout();
        
        initRecording();
        
        // row() only delegates to spacedRow, so the result is a spaced row holding two spaced
        // rows: recording beside auto-arm, and pre-roll beside quantization, each pair separated
        // by a Spacer.gap().
        Component root =
            row(
                spacedRow(recordingRow(), autoArmRow()),
            spacedRow(preRollRow(), recordQuantizationRow())
            );
        addToLayout(root);
    }

    private Component autoArmRow() {
        final Preferences prefs = App.getInstance().getPreferences();
        final RecordingPreferences recordingPrefs = prefs.getRecording();

        // The two settings sit 3 apart, under a label keyed through labeledRow(String, Component);
        // "auto_arm" becomes the key "preferences.auto_arm".
        final Row layout = Row.withSpacing(3);
        final PrefWidget autoArmWidget = PrefWidget.of((PreferenceSetting) recordingPrefs.autoArm());
        final PrefWidget invertAssignmentWidget = PrefWidget.of((PreferenceSetting) recordingPrefs.autoArmInversion());
        layout.add(autoArmWidget);
        layout.add(invertAssignmentWidget);

        return labeledRow("auto_arm", layout);
    }

    private Component recordingRow() {
        final Preferences prefs = App.getInstance().getPreferences();
        final RecordingPreferences recordingPrefs = prefs.getRecording();

        // The three latency settings are added in this order: measured, override, then the latency
        // value.
        final Row layout = Row.withSpacing(3);
        final PrefWidget recordLatencyMeasuredWidget = PrefWidget.of((PreferenceSetting) recordingPrefs.measuredLatency());
        final PrefWidget recordLatencyOverrideWidget = PrefWidget.of((PreferenceSetting) recordingPrefs.latencyOverride());
        final PrefWidget latencyWidget = PrefWidget.of((PreferenceSetting) recordingPrefs.latency());
        layout.add(recordLatencyMeasuredWidget);
        layout.add(recordLatencyOverrideWidget);
        layout.add(latencyWidget);

        return labeledRow("recording", layout);
    }

    private Component recordQuantizationRow() {
        final Preferences prefs = App.getInstance().getPreferences();
        final RecordingPreferences recordingPrefs = prefs.getRecording();

        final Row layout = Row.withSpacing(3);
        // The selector edits the recordQuantization setting itself, and the option widget follows
        // it.
        final ModeSelector modeSelector = ModeSelector.of(recordingPrefs.recordQuantization());
        modeSelector.setMode(ButtonMode.DEFAULT);
        layout.add(modeSelector);

        final PrefWidget widget = PrefWidget.of((PreferenceSetting) recordingPrefs.recordQuantizationOption());
        // the option's state follows whether record quantization is OFF
        bind(widget.getValueObject(), new Switch(new Condition(recordingPrefs.recordQuantization(), QuantizationMode.OFF)));
        layout.add(widget);

        return labeledRow("record_quantization", layout);
    }

    private Component preRollRow() {
        final Preferences prefs = App.getInstance().getPreferences();
        final RecordingPreferences recordingPrefs = prefs.getRecording();

        final Row layout = Row.withSpacing(3);
        // Same shape as the quantization row: a selector for preRoll, then its option widget,
        // without a binding between them.
        final ModeSelector modeSelector = ModeSelector.of(recordingPrefs.preRoll());
        modeSelector.setMode(ButtonMode.DEFAULT);
        layout.add(modeSelector);
        layout.add(PrefWidget.of((PreferenceSetting) recordingPrefs.preRollOption()));

        return labeledRow("pre_roll", layout);
    }
}

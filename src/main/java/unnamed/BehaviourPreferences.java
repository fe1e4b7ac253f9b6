/*
 * Builds the behaviour preferences panel as a series of labelled sections, most of them controls
 * bound directly to settings objects reached through Application.getInstance(). Panels come from
 * create(), whose initialize() step runs each section builder in display order and then adds the
 * assembled content to the layout. The bounce bit depth is the exception: it lives in a local
 * BitDepthValue seeded from the stored integer depth, and a listener writes each later selection
 * back to the behaviour settings until detach() removes it. The template section's folder button
 * hands a FolderChooserListener the template preferences and the path label, so a chosen folder
 * updates both.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.base.geom.VerticalAlignment;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.BehaviourSettings;
import com.drarovan.flt.prefs.TelemetrySettings;
import com.drarovan.flt.prefs.TemplatePreferences;

public class BehaviourPreferences extends BehaviourPreferencesBase implements PreferencesHolder {
    private static final TimeFormat secondsFormat = new TimeFormatImpl(TimeUnit.SECONDS, TimeUnit.REMAINDER);
    private static final TimeFormat hoursFormat = new TimeFormatImpl(TimeUnit.HOURS, TimeUnit.SECONDS);
    /**
     * Assigned only inside createBounceSection, so it stays null until initialize() has run; both
     * listener registration and detach() rely on that.
     */
    private BitDepthValue bitDepthValue;

    // Persists the chosen bounce bit depth into the behaviour settings.
    private ValueListener bitDepthListener = new ValueListener() {
        @Override
        public void valueChanged(ValueChange change) {
            // Settings are looked up on every change rather than cached, so the write always goes
            // to the application's current behaviour settings.
            final BehaviourSettings settings = Application.getInstance().getPreferences().getBehaviourSettings();
            // Reverses the mapping in createBounceSection: INT16 is stored as 16, INT24 as 24 and
            // FLOAT32 as 32, so a stored value survives a round trip through the selector.
            switch ((BitDepth) change.getValue()) {
                case INT16:
                    settings.setBounceBitDepth(16);
                    break;
                case INT24:
                    settings.setBounceBitDepth(24);
                    break;
                case FLOAT32:
                    settings.setBounceBitDepth(32);
                    break;
            }
        }
    };

    /**
     * Runs initialize() and then finishSetup() on a new instance; callers should use this rather
     * than the protected constructor, which builds no controls.
     */
    public static BehaviourPreferences create() {
        final BehaviourPreferences panel = new BehaviourPreferences();
        panel.initialize();
        panel.finishSetup();
        // Checked only when JVM assertions are enabled; otherwise the panel is returned without
        // this check.
        assert Checks.isValid(panel.getId());
        return panel;
    }

    protected BehaviourPreferences() {
    }

    /**
     * The layout is initialised before any section is built, and the sections are created in the
     * argument order below, which is also their display order.
     */
    protected final void initialize() {
        super.initLayout();
        this.initBase();
        final Component content = spacedRow(this.createNotificationsSection(),
                this.createOpenOnStartSection(),
                this.createTemplateSection(),
                this.createDefaultsSection(),
                this.createDeviceSection(),
                this.createSoloSection(),
                this.createSelectTracksSection(),
                this.createUpdatePlayStartSection(),
                this.createBounceSection(),
                this.createResumePlaybackSection(),
                this.createTelemetrySection());
        spacedRow(Spacer.create());
        this.addToLayout(content);
        // Added only after createBounceSection has both created and seeded the value, so seeding
        // from the stored depth does not trigger a write back to the settings.
        this.bitDepthValue.addListener(this.bitDepthListener);
    }

    @Override
    public void detach() {
        // Unregisters the listener added in initialize(), so a detached panel no longer writes bit
        // depth changes into the settings.
        this.bitDepthValue.removeListener(this.bitDepthListener);
    }

    private Component createTemplateSection() {
        // The template feature flag controls whether the use-template toggle and the folder button
        // are enabled.
        final BoolSetting enabled = Application.getInstance().getFeatures().getTemplateFeatureEnabled();
        final TemplatePreferences prefs = this.getPrefs().getTemplatePreferences();
        final Column column = Column.create(3);
        final NotificationBuilder builder = NotificationBuilder.of((BoolSetting) prefs.getUseTemplateSetting());
        bindEnabled(builder.build(), enabled);
        column.add(builder);
        final Column column2 = Column.createPadded(3);
        final ItemGroup group = ItemGroup.create();
        final LabelElement label = LabelElement.create();
        label.setVerticalAlignment(Alignment.MIDDLE);
        label.setSkin((Skin) label.getTheme().getDefaultSkin());
        // The label shows the path as it is when the section is built; afterwards only
        // FolderChooserListener changes its text.
        label.setText(prefs.getTemplatePath());
        label.setHorizontalAlignment(HorizontalAlignment.LEFT);
        final ContentFrame frame = ContentFrame.wrap(Overlay.wrap(label, true, true), 5, 5, 1, 1);
        frame.setSkin((Skin) group.getTheme().getSkin());
        frame.setPadding(getLookAndFeel().getMargins().get());
        group.add(frame);
        group.setMode(ButtonMode.NORMAL);
        final ButtonWidget button = ButtonWidget.create("...");
        button.setStyle(ButtonStyle.create());
        button.setIcon(Defaults.get());
        // The folder chooser only opens while the template feature is enabled.
        button.setAction(() -> {
            // Checked again at click time because the flag is read live; with the feature off the
            // dialog never opens.
            if (!enabled.getBoolValue()) {
                return;
            }
            FolderDialogs.open(Application.getInstance().getMainWindow(), new FolderChooserListener(this, prefs, label)).show(this);
        });
        bindEnabled(button.build(), enabled);
        group.add(button);
        column2.add(group);
        final Aligned aligned = Aligned.of(column2, VerticalAlignment.TOP);
        // The path label and button group is enabled only while the use-template setting is on, on
        // top of the feature flag already bound to the button.
        bindEnabled(aligned.getComponent(), prefs.getUseTemplateSetting());
        column.add(aligned);
        return labeledRow("template", column);
    }

    private Component createNotificationsSection() {
        return labeledRow("notifications", NotificationBuilder.of((BoolSetting) Application.getInstance().getPreferences().getNotificationPreferences().getShowNotifications()));
    }

    private Component createOpenOnStartSection() {
        final Selector selector = Selector.of(Application.getInstance().getPreferences().getBehaviourSettings().getOpenOnStart());
        selector.setMode(ButtonMode.NORMAL);
        return labeledRow("open_on_start", selector);
    }

    private Component createDeviceSection() {
        return labeledRow("device", NotificationBuilder.of((BoolSetting) Application.getInstance().getPreferences().getBehaviourSettings().getDeviceSetting()));
    }

    private Component createSoloSection() {
        return labeledRow("solo", NotificationBuilder.of((BoolSetting) Application.getInstance().getPreferences().getBehaviourSettings().getSoloSetting()));
    }

    /**
     * The selector is backed by a local BitDepthValue rather than bound to the setting, which is
     * why initialize() attaches bitDepthListener afterwards.
     */
    private Component createBounceSection() {
        final BehaviourSettings settings = Application.getInstance().getPreferences().getBehaviourSettings();
        this.bitDepthValue = new BitDepthValue();
        // Translates the stored integer into the enum, for example a stored 24 selects INT24; any
        // other stored number leaves the value as BitDepthValue's constructor set it.
        switch (settings.getBounceBitDepth()) {
            case 16:
                this.bitDepthValue.setValue(BitDepth.INT16);
                break;
            case 24:
                this.bitDepthValue.setValue(BitDepth.INT24);
                break;
            case 32:
                this.bitDepthValue.setValue(BitDepth.FLOAT32);
                break;
        }
        // Offers every BitDepth constant as a choice.
        final ValueControl selector = ValueControl.of(this.bitDepthValue, BitDepth.values());
        selector.setMode(ButtonMode.NORMAL);
        return labeledRow("bounce", prefixedLabeledRow("bit_depth", selector));
    }

    private Component createResumePlaybackSection() {
        return labeledRow("resume_playback", NotificationBuilder.of((BoolSetting) Application.getInstance().getPreferences().getBehaviourSettings().getResumePlayback()));
    }

    /**
     * Builds three labelled groups: the new track volume slider, the three stretch mode checkboxes
     * and the auto fade controls.
     */
    private Component createDefaultsSection() {
        final BehaviourSettings settings = Application.getInstance().getPreferences().getBehaviourSettings();
        final Column column = Column.create(3);
        final ValueSlider slider = ValueSlider.of((NumericSetting) settings.getNewTrackVolume());
        slider.setDefaults();
        slider.setCentered(false);
        slider.setMode(ButtonMode.TOGGLE);
        slider.setFormat(new ValueFormat(Curve.DECIBEL, Unit.DECIBEL, ""));
        column.add(this.prefixedLabeledRow("new_track_volume", slider));
        final Column column2 = Column.create(3);
        // The second argument is the checkbox default: true for the long and short stretch modes,
        // false for the internal one.
        column2.add(this.prefixedLabeledRow("stretch_mode_long", this.createCheckbox(settings.getLongStretchMode(), true)));
        column2.add(this.prefixedLabeledRow("stretch_mode_short", this.createCheckbox(settings.getShortStretchMode(), true)));
        column2.add(this.prefixedLabeledRow("stretch_mode_internal", this.createCheckbox(settings.getInternalStretchMode(), false)));
        final NotificationBuilder builder = NotificationBuilder.of((BoolSetting) settings.getAutoFade());
        final ValueSlider slider2 = ValueSlider.create();
        // The auto fade length slider is bound through SliderBinder and shown in seconds on a
        // linear curve, unlike the new track volume slider, which uses ValueSlider.of and a
        // decibel curve.
        SliderBinder.bind(slider2, settings.getAutoFadeLength());
        slider2.setDefaults();
        slider2.setFormat(new ValueFormat(Curve.LINEAR, Unit.SECONDS, ""));
        slider2.setSmoothing(true);
        slider2.setCentered(false);
        slider2.setMode(ButtonMode.TOGGLE);
        final Column column3 = Column.create(3);
        column3.add(this.prefixedLabeledRow("auto_fade_length", slider2));
        // The auto fade toggle sits below its length slider, wrapped in an overlay panel.
        column3.add(this.wrapInPanel(builder));
        return spacedRow(labeledRow("defaults", column), labeledRow("stretch_mode_header", column2),
                labeledRow("auto_fade.auto_fade_header", column3));
    }

    /**
     * Wraps Checkbox.of so every stretch mode checkbox uses the normal button mode.
     */
    private ValueControl createCheckbox(final SettableObservable observable, final boolean defaultState) {
        final Checkbox checkbox = Checkbox.of(observable, defaultState);
        checkbox.setMode(ButtonMode.NORMAL);
        return checkbox;
    }

    /**
     * Puts a component in an overlay with the default overlay style.
     */
    private Component wrapInPanel(final Component component) {
        final Overlay overlay = Overlay.wrap(component, true, false);
        overlay.setStyle(OverlayStyle.defaultStyle());
        return overlay;
    }

    /**
     * Groups the two select-tracks toggles, primary first, in one labelled column.
     */
    private Component createSelectTracksSection() {
        final BehaviourSettings settings = Application.getInstance().getPreferences().getBehaviourSettings();
        final Column column = Column.create(3);
        final NotificationBuilder builder1 = NotificationBuilder.of((BoolSetting) settings.getPrimarySelectTracksSetting());
        final NotificationBuilder builder2 = NotificationBuilder.of((BoolSetting) settings.getSecondarySelectTracksSetting());
        column.add(builder1);
        column.add(builder2);
        return labeledRow("select_tracks_header", column);
    }

    private Component createUpdatePlayStartSection() {
        final BehaviourSettings settings = Application.getInstance().getPreferences().getBehaviourSettings();
        final Column column = Column.create(3);
        column.add(NotificationBuilder.of((BoolSetting) settings.getUpdatePlayStart()));
        return labeledRow("update_play_start_header", column);
    }

    /**
     * Pairs the telemetry toggle with a translated hyperlink row explaining usage data collection.
     */
    private Component createTelemetrySection() {
        final TelemetrySettings telemetryPrefs = Application.getInstance().getPreferences().getTelemetrySettings();
        final Column column = Column.create(3);
        column.add(NotificationBuilder.of((BoolSetting) telemetryPrefs.getTelemetryEnabled()));
        column.add(HyperlinkRow.of(Translations.get("telemetry_preferences.is_telemetry_enabled.link_text"), "https://www.vendor.example/support/technical_support/usage-data-collection-explained-38/"));
        return labeledRow("telemetry", column);
    }
}

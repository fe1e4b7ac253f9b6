/*
 * Builds an application toolbar that groups transport buttons, tempo, position and loop displays,
 * engine status, and menu buttons, binding each widget to project, transport, sync and toolbar
 * preference properties so the widgets follow the model. The create factory runs initialize, which
 * assembles the file menu and transport group on the left, the transport section in the middle,
 * and the add/edit menus with the side panel on the right, then calls finishCreation. Building the
 * transport section fills the slider and tempo listener fields that onSessionAttached and
 * onSessionDetached later use to install value ranges and add or remove the two tempo listeners.
 * When isMainWindow is true, the right-hand menu row moves to a second row below the main frame.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Placement;
import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.flt.prefs.SyncPreferences;
import com.drarovan.flt.prefs.ToolbarPreferences;
import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.Command;
import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.TextProperty;

import java.util.Locale;
import java.util.function.Function;

public class TransportToolbar extends ToolbarBase implements ThemeAware {
    /**
     * Meter built from transport.meterSource() in createTransportSection and placed at the bottom
     * of the tempo row.
     */
    private MeterWidget meterView;
    /**
     * Position slider assigned in createTempoArea; the session hooks null-check it before changing
     * its value range.
     */
    private RangeSlider primarySlider;
    /**
     * Loop start slider; its position property is also the origin for the loop length slider's
     * relative time format.
     */
    private RangeSlider secondarySlider;
    /**
     * Loop length slider, whose displayed time is measured relative to the position of
     * secondarySlider.
     */
    private RangeSlider tertiarySlider;
    private Context    document;
    /**
     * Component returned by createTransportSection; fillContextMenu uses its bounds to decide
     * whether to add the audio engine items.
     */
    private Component  transportDisplay;
    /**
     * Editable tempo slider that both tempo listeners connect to: one writes its edits to the
     * project, the other writes project tempo changes back to it.
     */
    private ValueSlider tempoSlider;
    /**
     * Assigned in createTransportSection because it captures the project; it casts the event value
     * to Double and writes it to the project tempo, and is added in onSessionAttached.
     */
    private ValueListener tempoTargetListener;
    /**
     * Project-to-slider direction: the event value is cast to Float and written to tempoSlider.
     * Because it is a final field, onSessionDetached can remove the same instance that
     * onSessionAttached added.
     */
    private final ValueListener tempoValueListener = evt -> tempoSlider.setValue(((Float)((ValueEvent)evt).getValue()).floatValue());

    /**
     * Only supported way to build the toolbar: initialize builds the whole component tree before
     * finishCreation runs. The assert on the root component runs only when assertions are enabled.
     */
    public static TransportToolbar create(Context document, FileActions fileActions, boolean isMainWindow){
        TransportToolbar toolbar = new TransportToolbar();
        toolbar.initialize(document, fileActions, isMainWindow);
        toolbar.finishCreation();
        assert Checks.isValid(toolbar.getRootComponent());
        return toolbar;
    }

    /**
     * Use {@link #create(Context, FileActions, boolean)} instead!
     */
    protected TransportToolbar(){
    }

    /**
     * Casts the superclass theme source to ToolbarTheme; any other theme type fails here with a
     * ClassCastException, and every style lookup in this class goes through this method.
     */
    public com.drarovan.flt.widget.theme.ToolbarTheme getTheme() {
        return (com.drarovan.flt.widget.theme.ToolbarTheme) super.getThemeSource();
    }

    /**
     * These two tokens size most buttons in this class: PRIMARY is passed to setHeight and
     * SECONDARY to setWidth.
     */
    public static ColorToken getPrimaryColor() {
        return ButtonMode.PRIMARY;
    }

    public static ColorToken getSecondaryColor() {
        return ButtonMode.SECONDARY;
    }

    /**
     * Final, so every subclass reports the same "toolbar" style name.
     */
    @Override
    protected final String getStyleName() {
        return "toolbar";
    }

    /**
     * The bold "play" label sits in a padded frame that fills the button, and the dropdown corner
     * image sits in a frame placed at the bottom-right. Both are stacked in one Group and handed
     * to PlayMenuListener. Menu items come from TransportWidget.createMenuItems(session) each time
     * the provider is invoked, rather than being built here.
     */
    protected Component createPlayMenu(Session session) {
        LabelWidget label = LabelWidget.ofText(translate("play"));
        label.setFont("Bold Smaller");
        label.setPlacement(Placement.CENTER);
        ImageSource image = ImageSource.load("dropdown_bottom_right.svg");
        ContentFrame frame = ContentFrame.wrap(image, 1);
        frame.setPlacement(Placement.BOTTOM_RIGHT);

        ContentFrame labelFrame = ContentFrame.withPadding(label, 4, 4, 0, 0);
        labelFrame.setFillWidth(true);
        labelFrame.setFillHeight(true);
        Group contentWidget = Group.of(new Component[]{labelFrame, frame});
        MenuButton button = MenuButton.create(contentWidget, new PlayMenuListener(this, image, label));
        button.getAccessibility().setDescription("Open play menu");
        button.setWidth(getSecondaryColor());
        button.setMenuProvider((MenuProvider) menu -> menu.addAll(TransportWidget.createMenuItems(session)));
        // The popup opens with START/END alignment relative to the button, shifted by the offsets
        // 0 and -2.
        button.setPopupAnchor(new PopupAnchor(button, Alignment.START, Alignment.END, 0L, -2L));
        button.setEmphasized(false);
        button.getAccessibility().setRole("Toolbar Action Menu");
        return button;
    }

    /**
     * Builds the transport cluster: play menu, play, stop, record, automation write and overdub in
     * one button group, then groove, fill, launcher toggles, the MIDI sync button, the link group
     * and the keyboard toggle. The column's first child is an engine activation button, and the
     * column's state follows engineActive.
     */
    protected Component createTransportGroup(Session session, BooleanProperty engineActive){
        ColorToken secondary = getSecondaryColor();
        ColorToken primary = getPrimaryColor();
        Project project = session.getProject();
        Preferences preferences = Application.getInstance().getPreferences();
        ToolbarPreferences toolbarPrefs = preferences.getToolbarPreferences();
        // The "Record" toggle style is fetched once and shared by the record and automation write
        // buttons.
        Caption recordStyle = getTheme().getToggleStyles().get("Record");
        TransportState transport = project.getTransport();
        Theme theme = getTheme();
        Component playMenu = createPlayMenu(session);

        ButtonWidget stopButton = ButtonWidget.create();
        // The stop button is tied to the transport three ways: a binding to stopCommand,
        // bindAction on stopCommand, and a click handler that calls transport.stop.
        Bindings.bind(stopButton, project.getTransport().stopCommand());
        stopButton.bindAction(transport.stopCommand(), true);
        stopButton.setIcon("transport_stop.svg");
        stopButton.setEmphasized(true);
        stopButton.setOnClick(transport::stop);
        stopButton.setWidth(secondary);
        stopButton.setHeight(primary);
        stopButton.setStyle((IconSource)theme.getTransportStyles().getStop());

        ButtonBuilder recordButton = ButtonBuilder.create();
        recordButton.setIcon("transport_record.svg");
        // Selection follows recordProperty; press and release each get their own action object
        // built from the same preferences and transport.
        bind(recordButton.selectedProperty(), transport.recordProperty());
        Bindings.bind(recordButton, transport.recordProperty());
        recordButton.setToggleMode();
        recordButton.setAction(Target.SELECTION, Edge.PRESS, new RecordStartAction(this, preferences, transport));
        recordButton.setAction(Target.SELECTION, Edge.RELEASE, new RecordStopAction(this, preferences, transport));
        recordButton.setWidth(secondary);
        recordButton.setHeight(primary);
        recordButton.setStyle((ToggleStyle) recordStyle);

        ButtonBuilder playButton = ButtonBuilder.create();
        playButton.setWidth(secondary);
        playButton.setHeight(primary);
        playButton.setIcon("transport_play.svg");
        Bindings.bind(playButton, transport.playProperty());
        // A press binds playProperty, while a release and a menu-target press bind
        // restartProperty.
        playButton.bindAction(Edge.PRESS, transport.playProperty(), true);
        playButton.bindAction(Edge.RELEASE, transport.restartProperty(), true);
        playButton.bindAction(Target.MENU, Edge.PRESS, transport.restartProperty(), true);
        // The lit state follows playingProperty, a different property from the playProperty that a
        // press acts on.
        bind(playButton.selectedProperty(), transport.playingProperty());
        playButton.setEmphasized(true);
        playButton.setHeight(primary);

        ButtonBuilder automationButton = ButtonBuilder.create();
        automationButton.setIcon("automation_write.svg");
        automationButton.setWidth(secondary);
        automationButton.setHeight(primary);
        automationButton.setStyle((ToggleStyle) recordStyle);

        BooleanProperty automationWrite = project.getTransport().automationWriteProperty();
        BooleanProperty automationPending = project.automationPending();

        bind(automationButton.selectedProperty(), automationWrite);
        // Highlight combines automationPending with a ReadOnlyValue wrapper of automationWrite;
        // visibility comes from the showAutomationWrite preference.
        bind(automationButton.highlightProperty(), new ValueBinding(automationPending, new ReadOnlyValue(automationWrite)));
        bind(automationButton.visibleProperty(), toolbarPrefs.showAutomationWrite());
        Bindings.bind(automationButton, automationWrite);
        automationButton.setToggleTarget(automationWrite);

        SyncPreferences syncPrefs = preferences.getSyncPreferences();
        // Each SyncSource pairs the sync mode property with one SyncMode constant. midiClockSync
        // drives the MIDI button's visibility and linkSync drives the link group's visibility.
        SyncSource midiClockSync = new SyncSource(syncPrefs.syncModeProperty(), SyncMode.MIDI_CLOCK_BEAT);
        SyncSource linkSync = new SyncSource(syncPrefs.syncModeProperty(), SyncMode.ABLETON_LINK);
        ValueBinding transportControllable = new ValueBinding(new ReadOnlyValue(new ValueBinding(syncPrefs.syncEnabledProperty(), midiClockSync)), project.transportEnabled());

        ButtonBuilder midiSyncButton = ButtonBuilder.create();
        midiSyncButton.setIcon("transport_midi_slave.svg");
        midiSyncButton.setWidth(secondary);
        midiSyncButton.setHeight(primary);
        bind(midiSyncButton.selectedProperty(), syncPrefs.syncEnabledProperty());
        midiSyncButton.setLabel(translate("midi_slave_toggle"));
        bind(midiSyncButton.visibleProperty(), midiClockSync);

        ButtonBuilder linkButton = ButtonBuilder.create();
        linkButton.setIcon("ableton_link.svg");
        linkButton.setWidth(secondary);
        linkButton.setHeight(primary);
        bind(linkButton.selectedProperty(), syncPrefs.syncEnabledProperty());
        linkButton.setLabel(translate("ableton_link_toggle"));

        // The project tempo is shown as text at the top-right corner of the link group, visible
        // while sync is enabled; the whole group shows only under the link sync mode.
        TextBuilder tempoText = TextBuilder.create();
        tempoText.setWidth(Spacing.instance());
        tempoText.setFont("Bold Smaller");
        tempoText.setColor(getStyles().getTextColor());
        bind(tempoText.valueProperty(), project.getTempo().valueProperty());
        bind(tempoText.visibleProperty(), syncPrefs.syncEnabledProperty());
        ContentFrame tempoFrame = ContentFrame.withPadding(tempoText, 3, 3, 1, 1);
        tempoFrame.setPlacement(Placement.TOP_RIGHT);

        Group linkGroup = Group.of(new Component[]{linkButton, tempoFrame});
        bind(linkGroup.visibleProperty(), linkSync);
        bind(playButton.enabledProperty(), new ValueBinding(transportControllable, project.transportEnabled()));
        bind(stopButton.enabledProperty(), new ValueBinding(transportControllable, project.transportEnabled()));
        bind(recordButton.enabledProperty(), project.transportEnabled());
        bind(automationButton.enabledProperty(), project.transportEnabled());

        // Order of adds sets left-to-right order: play menu, play, stop, record, automation write,
        // then overdub.
        ButtonGroup transportButtons = ButtonGroup.create();
        transportButtons.add(playMenu);
        transportButtons.add(playButton);
        transportButtons.add(stopButton);
        transportButtons.add(recordButton);
        transportButtons.add(automationButton);

        ButtonBuilder overdubButton = createTransportButton("overdub.svg", transport.overdubProperty(), toolbarPrefs.showOverdub());
        // Overdub is enabled only through recordProperty, and is tagged with the "Record" category
        // as a secondary button.
        bind(overdubButton.enabledProperty(), transport.recordProperty());
        overdubButton.setCategory("Record");
        overdubButton.setSecondary(true);
        transportButtons.add(overdubButton);

        ButtonGroup launcherButtons = ButtonGroup.create();
        launcherButtons.add(createTransportButton("automation_write_clip_launcher.svg", transport.launcherAutomationWriteProperty(), toolbarPrefs.showLauncherAutomationWrite()));
        launcherButtons.add(createTransportButton("overdub_clip_launcher.svg", transport.launcherOverdubProperty(), toolbarPrefs.showLauncherOverdub()));
        // Record-as-takes visibility combines the toolbar preference with the application's
        // takesSupported feature flag.
        launcherButtons.add(createTransportButton("record_as_takes.svg", transport.recordAsTakesProperty(),
                new ValueBinding(toolbarPrefs.showRecordAsTakes(), Application.getInstance().getFeatures().takesSupported())));

        ButtonWidget activateButton = ButtonWidget.withText(translate("activate_audio_engine"));
        activateButton.setHeight(Defaults.instance());
        activateButton.setWidth(Defaults.instance());
        activateButton.setHorizontalAlignment(0.5F);
        activateButton.setVerticalAlignment(0.5F);
        // Reads the session at click time through getSession() rather than using the captured
        // session parameter, and passes a null completion handler.
        activateButton.setOnClick(() -> getSession().getProject().activateEngine((CompletionHandler) null));
        // Activation is possible only while the connection state equals NOT_CONNECTED; CONNECTING
        // and CONNECTED both disable it.
        bind(activateButton.enabledProperty(), new MappedValue(session.getProject().engineConnectionState(),
                (Function<ConnectionState, Boolean>) state -> state == ConnectionState.NOT_CONNECTED));

        IconToggle grooveButton = createLabelledButton("groove.svg", transport.getGroove().enabledToggle(), toolbarPrefs.showGroove());
        IconToggle fillButton = createLabelledButton("fill.svg", project.getTransport().fillToggle(), toolbarPrefs.showFill());
        ComputerKeyboard keyboard = Application.getInstance().getKeyboardInput().current();
        ButtonBuilder keyboardButton = ButtonBuilder.create();
        keyboardButton.setWidth(secondary);
        keyboardButton.setHeight(primary);
        keyboardButton.setIcon("computer_keyboard_toggle.svg");
        bind(keyboardButton.selectedProperty(), keyboard.activeProperty());
        // Visibility is bound to a ReadOnlyValue wrapper of the hideKeyboardToggle preference, not
        // to the preference directly.
        bind(keyboardButton.visibleProperty(), new ReadOnlyValue(Application.getInstance().getPreferences().hideKeyboardToggle()));
        keyboardButton.setToggleMode();

        // Child order matters: as with tempoSwitch, the column's state property selects among its
        // children. Here the activation button is child 0 and the control row is child 1, and the
        // state is bound to engineActive.
        Column engineSwitch = Column.create();
        engineSwitch.add(activateButton);
        engineSwitch.add(Row.horizontalOf(3, new Component[]{transportButtons, grooveButton, fillButton, launcherButtons, midiSyncButton, linkGroup, keyboardButton}));
        engineSwitch.setClipping(true);
        engineSwitch.setWidth(Spacing.instance());

        bind(engineSwitch.stateProperty(), engineActive);
        return engineSwitch;
    }

    /**
     * Shared builder for plain toggle buttons. The tooltip switches between "Enable " and "Disable
     * " followed by the text localized from "toolbar." plus the property id. For a property with
     * id x, both variants use the key "toolbar.x".
     */
    ButtonBuilder createTransportButton(String icon, BooleanProperty value, BooleanSource visibility) {
        ButtonBuilder button = ButtonBuilder.create();
        button.setIcon(icon);
        button.setWidth(getSecondaryColor());
        button.setHeight(getPrimaryColor());
        bind(button.selectedProperty(), value);
        bind(button.visibleProperty(), visibility);
        Bindings.bind(button, value);
        SettableObservable tooltip = (SettableObservable) new ToggleText(value, "Enable " + Translations.localize("toolbar." + value.getId()), "Disable " + Translations.localize("toolbar." + value.getId()));
        bind((TextProperty)button.tooltipProperty(), tooltip);
        return button;
    }

    /**
     * Unlike createTransportButton, this binds a ToggleSource directly and sets no tooltip or
     * command binding; only the size and visibility are configured.
     */
    IconToggle createLabelledButton(String icon, ToggleSource toggle, BooleanSource visibility) {
        IconToggle button = IconToggle.create(icon);
        button.bindToggle(toggle);
        button.setWidth(getSecondaryColor());
        button.setHeight(getPrimaryColor());
        bind(button.visibleProperty(), visibility);
        return button;
    }

    /**
     * Builds the position and time sliders in one column. The position slider is stored in
     * primarySlider so the session hooks can replace its beat-time range. Its range argument is
     * the BeatTimeFormat built in createTransportSection.
     */
    protected Component createTempoArea(Project project, TransportState transport, ValueRange range) {
        RangeSlider positionSlider = RangeSlider.create();
        primarySlider = positionSlider;
        ControlStyle style = getTheme().getSliderStyles().getDefault();
        bind(positionSlider.positionProperty(), transport.positionProperty());
        Bindings.bind(positionSlider, transport.positionProperty());
        positionSlider.setWidth(Spacing.instance());
        positionSlider.setMaximum(39992D);
        positionSlider.setStyle(style);
        positionSlider.setValueRange(range);
        positionSlider.build();

        ValueSlider timeSlider = ValueSlider.create();
        bind(timeSlider.positionProperty(), transport.secondsProperty());
        // Formatting and parsing both use the clock formats, so typed times are parsed in the same
        // notation the slider displays; values are limited to 0 through 359999.
        timeSlider.setFormat(TimeFormats.clock());
        timeSlider.setParser(TimeParsers.clock());
        timeSlider.setStyle(style);
        timeSlider.setMinimum(0.0D);
        timeSlider.setMaximum(359999D);
        timeSlider.build();

        // Same vertical layout used for the tempo and loop rows: 2 px on top, the first slider,
        // flexible space, the second slider, then 4 px at the bottom.
        Row layout = Row.vertical(0);
        layout.setChildAlignment(1.0F);
        layout.setWidth(Fill.instance());
        layout.addSpacing(2L);
        layout.add(positionSlider);
        layout.addStretch();
        layout.add(timeSlider);
        layout.addSpacing(4L);

        return layout;
    }

    /**
     * Builds the central panel: engine status, tempo and meter, position and time, override and
     * metronome, and loop and punch controls, separated by dividers. This panel sits under an
     * overlay bound to engineActive, with a sync status label and a connecting banner stacked on
     * top.
     */
    protected Component createTransportSection(FileActions fileActions, Project project, BooleanProperty engineActive){
        TransportState transport = project.getTransport();
        Caption displayStyle = getTheme().getToggleStyles().get("Transport Display");

        Pixels iconSize = ButtonMode.ICON_SIZE;

        ColumnBuilder outputStatus = ColumnBuilder.create();
        outputStatus.setOrientation(Orientation.HORIZONTAL);
        Pixels statusWidth = ButtonMode.ICON_SIZE;
        Pixels statusHeight = new Pixels(4L);
        outputStatus.setWidth(statusWidth);
        // The output status height is 9 px, while the input and mode statuses below use
        // statusHeight, which is 4 px.
        outputStatus.setHeight(new Pixels(9L));
        outputStatus.setAction(new OutputAction(this));
        bind(outputStatus.textProperty(), project.outputStatus());

        ColumnBuilder inputStatus = ColumnBuilder.create();
        inputStatus.setAction(new InputAction(this));
        inputStatus.setOrientation(Orientation.HORIZONTAL);
        inputStatus.setWidth(statusWidth);
        inputStatus.setHeight(statusHeight);
        bind(inputStatus.textProperty(), project.inputStatus());
        bind(inputStatus.secondaryTextProperty(), project.inputStatusTooltip());

        ColumnBuilder modeStatus = ColumnBuilder.create();
        modeStatus.setAction(new ModeAction(this));
        modeStatus.setOrientation(Orientation.HORIZONTAL);
        modeStatus.setWidth(statusWidth);
        modeStatus.setHeight(statusHeight);
        bind(modeStatus.textProperty(), project.modeStatus());
        bind(modeStatus.secondaryTextProperty(), project.modeStatusTooltip());

        KnobWidget tempoKnob = KnobWidget.create();
        tempoKnob.setParameter(transport.tempoParameter());
        tempoKnob.setHeight(Spacing.instance());
        tempoKnob.setStyle(getTheme().getSliderStyles().getDefault());
        // The knob's value display uses NumberFormat(3, 2), the same format as the tempo slider
        // further down.
        tempoKnob.getValueDisplay().setFormat(new NumberFormat(3, 2));
        tempoKnob.setHorizontalAlignment(1.0F);
        tempoKnob.build();

        // Locale.ENGLISH fixes the decimal point regardless of the default locale, and %.1f rounds
        // to one place, so 120.456 displays as "120.5".
        LabelWidget tempoLabel = LabelWidget.ofValue(new FormattedValue(project.tempoDisplay(),
                (Function<Float, String>) f -> String.format(Locale.ENGLISH, "%.1f", f)));
        tempoLabel.setPlacement(Placement.RIGHT);
        tempoLabel.setTextStyle((LabelStyle)getTheme().getLabelStyles().getSmall());
        tempoLabel.setSkin((Skin)getTheme().getSkins().getIconSkin());
        tempoLabel.setWrapping(false);

        ContentFrame tempoLabelFrame = ContentFrame.wrap(tempoLabel, 0);
        tempoLabelFrame.setFillWidth(true);
        tempoLabelFrame.setOffset(-4);

        // The slider starts at project.getLinkTempo() and accepts edits from 30 to 666 by drag,
        // wheel or typing. Edits reach the project only once onSessionAttached adds
        // tempoTargetListener.
        tempoSlider = ValueSlider.create();
        tempoSlider.setValue(project.getLinkTempo());
        tempoSlider.setHeight(Spacing.instance());
        tempoSlider.setStyle(getTheme().getSliderStyles().getDefault());
        tempoSlider.setHorizontalAlignment(1.0F);
        tempoSlider.setEditable(true);
        tempoSlider.setMinimum(30.0D);
        tempoSlider.setMaximum(666D);
        tempoSlider.setDragEnabled(true);
        tempoSlider.setShowUnit(false);
        tempoSlider.setWheelEnabled(true);
        tempoSlider.setFormat(new NumberFormat(3, 2));
        tempoSlider.setParameterInfo(new ParameterInfo(Scaling.LINEAR, UnitType.NONE, "Ableton Link Tempo"));
        tempoTargetListener = evt -> project.getTempo().setValue(((Double)((ValueEvent)evt).getValue()).doubleValue());

        Column tempoSwitch = Column.create();
        tempoSwitch.setClipping(true);
        tempoSwitch.add(tempoKnob);
        tempoSwitch.add(tempoLabelFrame);
        tempoSwitch.add(tempoSlider);

        SyncPreferences syncPrefs = Application.getInstance().getPreferences().getSyncPreferences();
        // The switch state is an integer index: IntegerValue and IntegerValued results are
        // unwrapped, and anything else maps to 0. Since the children were added as knob, label
        // frame and slider, index 0 shows the tempo knob.
        ConditionalValue syncState = new ConditionalValue(syncPrefs.syncEnabledProperty(), new ConstantValue(0), syncPrefs.syncModeProperty());
        // Picks the tempo control shown for the current sync mode
        bind(tempoSwitch.stateProperty(), new IndexMapping(syncState,
                obj -> (obj instanceof IntegerValue)
                        ? ((IntegerValue)obj).getValue() : (obj instanceof IntegerValued)? ((IntegerValued)obj).getIntegerValue() :0));
        meterView = MeterWidget.create(transport.meterSource());
        meterView.build();

        ImageSource ioLabel = ImageSource.load("meter_label_io.svg");
        ioLabel.setSkin((Skin)getStyles().getIconSkin());
        ioLabel.setHeight(iconSize);

        ButtonWidget dspButton = ButtonWidget.create();
        dspButton.setIcon("meter_label_dsp.svg");
        // The DSP label is a clickable mini icon button that calls showDspInfo on the application,
        // while the IO label beside the input statuses is a plain image.
        dspButton.setOnClick(Application.getInstance()::showDspInfo);
        dspButton.setStyle((IconSource)getTheme().getButtonStyles().get("Mini icon button"));
        dspButton.setSkin((Skin)getStyles().getIconSkin());
        dspButton.setHeight(iconSize);
        dspButton.setWidth(new Pixels(15L));

        // Two rows: DSP button with output status, then the IO label beside a column holding the
        // input and mode statuses, all centred vertically.
        Row statusColumn = Row.vertical(1);
        Row outputRow = Row.horizontalOf(3, new Component[]{dspButton, outputStatus});
        statusColumn.add(outputRow);
        Row inputRow = Row.horizontalOf(3, new Component[]{ioLabel, Row.verticalOf(1, new Component[]{inputStatus, modeStatus})});
        statusColumn.add(inputRow);
        statusColumn.setVerticalAlignment(0.5F);
        outputRow.setChildAlignment(0.5F);
        inputRow.setChildAlignment(0.5F);

        ButtonBuilder metronomeButton = ButtonBuilder.create();
        metronomeButton.setStyle((ToggleStyle) displayStyle);
        metronomeButton.setIcon("metronome.svg");
        metronomeButton.setWidth(ButtonMode.ICON_SIZE);
        metronomeButton.setHeight(iconSize);
        bind(metronomeButton.selectedProperty(), project.getMetronome().enabledProperty());
        // The metronome toggle can be switched only while engineActive holds.
        bind(metronomeButton.enabledProperty(), engineActive);
        metronomeButton.setToggleMode();

        ButtonBuilder loopButton = ButtonBuilder.create();
        loopButton.setIcon("loop.svg");
        loopButton.setWidth(ButtonMode.FLEXIBLE);
        loopButton.setStyle((ToggleStyle) displayStyle);
        loopButton.setHeight(Defaults.instance());
        loopButton.setVerticalAlignment(1.0F);

        Loop loop = project.getArrangement().getLoopSettings().getLoop();
        BooleanProperty loopEnabled = loop.enabledProperty();
        bind(loopButton.selectedProperty(), loopEnabled);
        Bindings.bind(loopButton, loopEnabled);
        loopButton.setToggleMode();

        // The time signature is read once here; onSessionAttached builds a fresh format from the
        // attached project's signature and replaces this one.
        TimeSignature timeSignature = project.getSettings().getTimeSignature().getValue();
        BeatTimeFormat timeFormat = new BeatTimeFormat(TimeDisplayMode.REMAINDER, 2, false, timeSignature);
        secondarySlider = RangeSlider.create();
        // Loop start slider: its position and binding both target the loop range start, limited to
        // 0 through 39992.
        bind(secondarySlider.positionProperty(), loop.getRange().startProperty());
        secondarySlider.setValueRange(timeFormat);
        secondarySlider.setStyle(getTheme().getSliderStyles().getDefault());
        secondarySlider.setMinimum(0.0D);
        secondarySlider.setMaximum(39992D);
        Bindings.bind(secondarySlider, loop.getRange().startProperty());
        secondarySlider.build();

        tertiarySlider = RangeSlider.create();
        bind(tertiarySlider.positionProperty(), loop.getRange().lengthProperty());
        // Because the format is relative to secondarySlider's position, the length is displayed
        // against the current loop start.
        tertiarySlider.setValueRange(BeatTimeFormat.relativeTo(TimeDisplayMode.REMAINDER, 2, timeSignature, secondarySlider.positionProperty()));
        tertiarySlider.setStyle(getTheme().getSliderStyles().getDefault());
        tertiarySlider.setMinimum(0.0D);
        tertiarySlider.setMaximum(39992D);
        Bindings.bind(tertiarySlider, loop.getRange().lengthProperty());

        // The start slider's enabled state derives from loop, punch-in and punch-out. The length
        // slider's enabled state leaves out punch-in, so punch-in on its own feeds only the start
        // slider.
        bind(secondarySlider.enabledProperty(), new AnyTrue(loopEnabled, transport.punchInProperty(), transport.punchOutProperty()));
        bind(tertiarySlider.enabledProperty(), new AnyTrue(loopEnabled, transport.punchOutProperty()));

        ButtonBuilder punchInButton = ButtonBuilder.create();
        punchInButton.setText(Translations.localize("Punch-in on/off"));
        punchInButton.setIcon("punch_in.svg");
        punchInButton.setVerticalAlignment(1.0F);
        punchInButton.setStyle((ToggleStyle) displayStyle);
        punchInButton.setHeight(iconSize);
        bind(punchInButton.selectedProperty(), transport.punchInProperty());
        Bindings.bind(punchInButton, transport.punchInProperty());

        ButtonBuilder punchOutButton = ButtonBuilder.create();
        punchOutButton.setText(Translations.localize("Punch-Out on/off"));
        punchOutButton.setIcon("punch_out.svg");
        punchOutButton.setVerticalAlignment(1.0F);
        punchOutButton.setStyle((ToggleStyle) displayStyle);
        punchOutButton.setHeight(iconSize);
        bind(punchOutButton.selectedProperty(), transport.punchOutProperty());
        Bindings.bind(punchOutButton, transport.punchOutProperty());

        Row tempoRow = Row.vertical(0);
        tempoRow.setChildAlignment(1.0F);
        tempoRow.setWidth(Fill.instance());
        tempoRow.addSpacing(2L);
        tempoRow.add(tempoSwitch);
        tempoRow.addStretch();
        tempoRow.add(meterView);
        tempoRow.addSpacing(4L);

        Row loopRange = Row.vertical(0);
        loopRange.setChildAlignment(1.0F);
        loopRange.setWidth(Fill.instance());
        loopRange.addSpacing(2L);
        loopRange.add(secondarySlider);
        loopRange.addStretch();
        loopRange.add(tertiarySlider);
        loopRange.addSpacing(4L);

        Row punchRow = Row.vertical(1);
        punchRow.setChildAlignment(1.0F);
        punchRow.setWidth(ButtonMode.FLEXIBLE);
        punchRow.add(punchInButton);
        punchRow.add(punchOutButton);

        // The loop range is aligned to the right side; its state is bound near the end of this
        // method to the showLoopRange preference.
        AlignedRow loopRangePanel = AlignedRow.create(loopRange, Side.RIGHT);

        ButtonBuilder abortOverrideButton = ButtonBuilder.create();
        abortOverrideButton.setIcon("abort_automation_override.svg");
        // Selection shows whether automation is overridden, and clicking runs the arrangement's
        // abortOverrideCommand.
        bind(abortOverrideButton.selectedProperty(), project.automationOverridden());
        Command abortOverride = project.getArrangement().abortOverrideCommand();
        abortOverrideButton.setCommand(abortOverride);
        Bindings.bind(abortOverrideButton, abortOverride);
        abortOverrideButton.setWidth(ButtonMode.ICON_SIZE);
        abortOverrideButton.setHeight(iconSize);
        abortOverrideButton.setStyle((ToggleStyle) getTheme().getToggleStyles().get("Automation override"));

        Session session = Application.getInstance().getSession(project);
        Banner connectingBanner = Banner.create();
        connectingBanner.setEmphasized(true);
        connectingBanner.setHorizontalAlignment(0.5F);
        connectingBanner.setVerticalAlignment(0.5F);
        connectingBanner.setWidth(ButtonMode.PRIMARY);
        connectingBanner.setHeight(ButtonMode.PRIMARY);
        connectingBanner.setText("The audio engine is connecting to this document - please wait...");
        // The banner shows only while the engine connection state is CONNECTING.
        bind(connectingBanner.visibleProperty(), new MappedValue(session.getProject().engineConnectionState(),
                (Function<ConnectionState, Boolean>) state -> state == ConnectionState.CONNECTING));

        // Resolved once against this toolbar and reused by all four 1 px dividers inserted between
        // sections.
        DividerColor divider = getStyles().getDivider().resolve(this);

        Row content = Row.horizontal(7);
        content.setChildAlignment(0.5F);
        content.setHeight(Fill.instance());

        // Order left to right: status column, divider, tempo row, divider, tempo area, divider,
        // override/metronome column, divider, loop row.
        content.add(statusColumn);
        content.add(TimeEvent.create(1L, divider));
        content.add(tempoRow);
        content.add(TimeEvent.create(1L, divider));
        content.add(createTempoArea(project, transport, timeFormat));
        content.add(TimeEvent.create(1L, divider));
        content.add(Row.verticalOf(-1, new Component[]{abortOverrideButton, metronomeButton}));
        content.add(TimeEvent.create(1L, divider));
        Row loopRow = Row.horizontalOf(3, new Component[]{loopButton, loopRangePanel, punchRow});
        loopRow.setChildAlignment(0.5F);
        content.add(loopRow);
        content.setVerticalAlignment(0.5F);

        Preferences preferences = Application.getInstance().getPreferences();
        bind(loopRangePanel.stateProperty(), preferences.getToolbarPreferences().showLoopRange());

        ContentFrame contentFrame = ContentFrame.withPadding(content, 5, 5, -1, -1);
        contentFrame.setFillHeight(true);
        contentFrame.setBackground((Skin)getStyles().getPanelSkin());
        contentFrame.setInsets(getLayout().getTransportInsets().get());
        contentFrame.setBordered(true);
        // The overlay fades with the theme's overlay colour through an Ease of 0.5 driven by the
        // system clock; its value is bound to a ReadOnlyValue wrapper of engineActive.
        OverlayWidget overlay = OverlayWidget.create(contentFrame, new Animation(Clock.system(), new Ease(getStyles().getOverlayColor().resolve(this), 0.5)));
        ReadOnlyValue engineInactive = new ReadOnlyValue(engineActive);
        bind(overlay.valueProperty(), engineInactive);

        ColumnBuilder syncStatus = ColumnBuilder.create();
        syncStatus.setPlacement(Placement.BOTTOM);
        syncStatus.setWidth(Defaults.instance());
        syncStatus.setHeight(Fill.instance());
        syncStatus.setAnchor(0.5D);
        syncStatus.setAction(new HeaderAction(this));
        syncStatus.setOrientation(Orientation.HORIZONTAL);
        bind(syncStatus.textProperty(), StatusText.create(transport.statusSource(), project));
        // The sync status label is visible from syncEnabled combined with a check that the sync
        // mode equals ABLETON_LINK.
        bind(syncStatus.visibleProperty(), new ValueBinding(syncPrefs.syncEnabledProperty(),
                new MappedValue(syncPrefs.syncModeProperty(),
                        (Function<SyncMode, Boolean>) mode -> mode == SyncMode.ABLETON_LINK)));

        // Group child order is overlay, then sync status, then connecting banner, so later
        // children are stacked over the panel.
        Group layers = Group.of(new Component[]{overlay, syncStatus, connectingBanner});
        layers.setWidth(Fill.instance());
        return ContentFrame.wrap(layers, 1);
    }

    /**
     * Sidebar items follow the document's panels property. Each item is cast to Panel and asked
     * for a view of this document, so any non-Panel item fails with a ClassCastException.
     */
    private Component createSidePanel(Context document) {
        Sidebar sidebar = Sidebar.create();
        sidebar.setPanelFactory(obj -> ((Panel)obj).createView(document));
        bind(sidebar.itemsProperty(), document.panelsProperty());
        return sidebar;
    }

    @Override
    protected boolean isOpaque() {
        return true;
    }

    @Override
    protected void fillContextMenu(Serializer menu, double x, double y, Edge edge) {
        if (transportDisplay != null) {
            if (transportDisplay.getBounds().contains(x, y)) {
                menu.addHeader("Audio Engine");
                Session session = getSession();
                Project project = session.getProject();
                bind(menu.addItem("Deactivate for this project", () -> session.getProject().deactivateEngine((CompletionHandler) null)).enabledProperty(),
                        new MappedValue(project.engineConnectionState(), (Function<ConnectionState, Boolean>) state -> state == ConnectionState.CONNECTED));
                bind(menu.addItem("Terminate Process", Application.getInstance()::terminateEngine).enabledProperty(), Application.getInstance().canTerminateEngine());
            }
        }
        super.fillContextMenu(menu, x, y, edge);
    }

    /**
     * Order matters: the base is initialized and the session set before any widgets are created,
     * and transportDisplay must be assigned before mainRow adds it. The left frame and the
     * non-main right frame get weight 0, so the transport section takes the remaining width.
     */
    protected final void initialize(Context document, FileActions fileActions, boolean isMainWindow) {
        super.initializeBase();
        setSession(document.getSession());
        this.document = document;
        Row leftRow = Row.horizontal(7);
        leftRow.setVerticalAlignment(0.5F);
        int border = 3;
        Session session = document.getSession();
        Project project = session.getProject();
        BooleanProperty engineActive = project.engineActive();

        leftRow.add(fileActions.getFileMenu().createButton(translate("file"), "", false));
        leftRow.add(createTransportGroup(session, engineActive));

        ContentFrame leftFrame = ContentFrame.wrap(leftRow, 3);
        leftFrame.setFillHeight(true);

        Row rightRow = Row.horizontal(7);
        rightRow.setChildAlignment(0.5F);
        rightRow.setVerticalAlignment(0.5F);

        rightRow.add(document.getAddMenu().createButton(translate("add"), "", false));
        rightRow.add(document.getEditMenu().createButton(translate("edit"), "", false));
        rightRow.add(createSidePanel(document));
        rightRow.addStretch();
        transportDisplay = createTransportSection(fileActions, project, engineActive);

        ContentFrame rightFrame = ContentFrame.wrap(rightRow, 3);
        rightFrame.setFillHeight(true);
        rightFrame.setFillWidth(true);
        rightFrame.setVerticalAlignment(1.0F);

        Row mainRow = Row.horizontal(2);
        mainRow.addWithWeight(leftFrame, 0.0F);
        mainRow.add(transportDisplay);
        // Secondary windows keep the menu row on the same line, at the right end of the main row.
        if (!isMainWindow) {
            mainRow.addWithWeight(rightFrame, 0.0F);
        }

        mainRow.setHeight(Fill.instance());
        Component clipped = ClipPane.wrap(mainRow);
        ContentFrame mainFrame = ContentFrame.wrap(clipped, 1);
        mainFrame.setBordered(true);
        mainFrame.setInsets(getLayout().getToolbarInsets().get());

        // Main windows instead get a stretch in the main row and a second bordered-less frame,
        // with its own insets and skin, holding the menu row below the main frame.
        if (isMainWindow) {
            mainRow.addStretch();
            ContentFrame secondFrame = ContentFrame.wrap(rightFrame, 0);
            secondFrame.setBordered(false);
            secondFrame.setInsets(getLayout().getSecondRowInsets().get());
            secondFrame.setBackground((Skin)getStyles().getSecondaryPanelSkin());
            secondFrame.setHeight(Spacing.instance());
            setContent(Row.verticalOf(-1, new Component[]{mainFrame, secondFrame}));
        } else {
            setContent(mainFrame);
        }
        // Added after setContent in both branches, so the 3 px spacing is always the last item in
        // the main row.
        mainRow.addSpacing(3L);
        mainFrame.setBackground((Skin)getStyles().getDivider());
    }

    @Override
    protected void onSessionAttached(Session session) {
        super.onSessionAttached(session);
        Project project = session.getProject();
        TimeSignature timeSignature = project.getSettings().getTimeSignature().getValue();
        BeatTimeFormat timeFormat = new BeatTimeFormat(TimeDisplayMode.REMAINDER, 2, false, timeSignature);
        if (primarySlider != null)
            primarySlider.setValueRange(timeFormat);
        secondarySlider.setValueRange(timeFormat);
        tertiarySlider.setValueRange(BeatTimeFormat.relativeTo(TimeDisplayMode.REMAINDER, 2, timeSignature, secondarySlider.positionProperty()));
        tertiarySlider.setActive(true);
        tempoSlider.addListener(tempoTargetListener);
        project.addTempoListener(tempoValueListener);
    }

    @Override
    protected void onSessionDetached(Session session) {
        if(primarySlider != null)
            primarySlider.setValueRange((ValueRange) null);
        secondarySlider.setValueRange((ValueRange) null);
        tertiarySlider.setValueRange((ValueRange) null);
        tempoSlider.removeListener(tempoTargetListener);
        session.getProject().removeTempoListener(tempoValueListener);
        super.onSessionDetached(session);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public ThemeSource getThemeSource(){
        return getTheme();
    }
}

/*
 * Builds the synchronization preferences page from two sections. The transport section holds the
 * sync method selector and the controls tied to each method; the MIDI output section holds a list
 * of SyncPreferences rows, one per device, and an output combo. Construction goes through create,
 * which runs build and then finish. Controls are bound at build time to preference objects fetched
 * from AppContext. Method-specific groups are passed to bindLinkMode with a LinkModeItem that
 * pairs the select-method value with one SyncMode.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.SessionDocument;
import com.drarovan.flt.prefs.MidiInputPrefs;
import com.drarovan.flt.prefs.MidiIoDevice;
import com.drarovan.flt.prefs.MidiOutputPrefs;
import com.drarovan.flt.prefs.PrefsRoot;
import com.drarovan.flt.prefs.SyncMode;

public class SyncPanelPage
extends AbstractPanelPage
implements PanelPageProvider {
    /**
     * Fetches the session and prefs afresh on each event rather than capturing them at build time.
     * With no session open it returns early without touching anything.
     */
    private final Callback midiOutputHandler = event -> {
        AppContext appContext = AppContext.getInstance();
        Session session = appContext.getSession();
        if (session == null) {
            return;
        }
        SessionDocument sessionDocument = session.getDocument();
        MidiOutputPrefs midiOutputPrefs = appContext.getPrefs().getSyncPrefs();
        sessionDocument.getTransport().setEnabled(midiOutputPrefs.getPrefs().getEnabled());
    };
    /**
     * Kept as a field because the onChange lambda in addInputSelector refers to it.
     */
    private Slider offsetSlider;
    private static final Pixels sectionMargin = new Pixels(307L);
    static final boolean $assertionsDisabled = !SyncPanelPage.class.desiredAssertionStatus();

    /**
     * Sections are added during build, so finish runs after all of them exist; the owner is
     * asserted valid afterwards.
     */
    public static SyncPanelPage create() {
        SyncPanelPage syncPanelPage = new SyncPanelPage();
        syncPanelPage.build();
        syncPanelPage.finish();
        if (!$assertionsDisabled && !ValueCheck.isValid(syncPanelPage.getOwner())) {
            throw new AssertionError();
        }
        return syncPanelPage;
    }

    protected SyncPanelPage() {
    }

    protected final void build() {
        super.initPage();
        this.initSections();
        // Transport comes first, then MIDI outputs; this array order is the order handed to
        // buildSections.
        Component[] componentArray = new Component[]{this.buildTransportSection(), this.buildMidiOutputs()};
        this.addSections(this.buildSections(componentArray));
    }

    private Component buildTransportSection() {
        PrefsRoot prefsRoot = AppContext.getInstance().getPrefs();
        MidiInputPrefs midiInputPrefs = prefsRoot.midiInputs();
        MidiOutputPrefs midiOutputPrefs = prefsRoot.getSyncPrefs();
        Layout layout = Layout.row(3);
        Layout layout2 = Layout.column(3);
        layout2.add(LabelBuilder.localized("preferences.synchronization.select_method"));
        layout2.setSpacing(0.5f);
        layout2.finish();
        // This choice edits the same getSelectMethod value from which every LinkModeItem on this
        // page is built.
        ChoiceWidget choiceWidget = ChoiceBuilder.create(midiInputPrefs.getSelectMethod());
        choiceWidget.setMargin(sectionMargin);
        choiceWidget.setMode(ButtonMode.DEFAULT);
        layout2.add(choiceWidget);
        layout.add(layout2);
        // The link group is added before the input selector, so it comes first in the row.
        this.addAbletonLink(midiInputPrefs, layout);
        this.addInputSelector(midiInputPrefs, midiOutputPrefs, layout, sectionMargin);
        return this.createSection("synchronization.transport", layout);
    }

    private void addInputSelector(MidiInputPrefs midiInputPrefs, MidiOutputPrefs midiOutputPrefs, Layout layout, Pixels pixels) {
        Layout layout2 = Layout.column(3);
        layout2.add(LabelBuilder.localized("preferences.synchronization.select_midi_input"));
        layout2.setSpacing(0.5f);
        layout2.finish();
        // The input combo edits the selected input but takes its choices from the output prefs'
        // device list.
        ComboBuilder comboBuilder = ComboBuilder.create((ValueModel)midiInputPrefs.getSelectedInput(), (ChoiceList)midiOutputPrefs.getDevices());
        comboBuilder.setMargin(new Pixels(153L));
        comboBuilder.setMode(ButtonMode.DEFAULT);
        ParamSlider slider = ParamSlider.create((NumericValue)midiInputPrefs.getInputSelector());
        slider.compact();
        slider.setVisible(false);
        slider.setAccent(this.getTheme().getSliderTheme().getAccent());
        slider.setShowValue(false);
        // Hidden slider with a range of -500 to 500 in steps of 0.1, giving 10001 positions.
        slider.setMin(-500.0);
        slider.setMax(500.0);
        slider.setStep(0.1);
        slider.setStyle(new SliderStyle());
        slider.setMargin(Defaults.create());
        slider.setMode(ButtonMode.DEFAULT);
        this.offsetSlider = Slider.create();
        this.offsetSlider.setMin(0.0);
        this.offsetSlider.setMax(1.0);
        this.offsetSlider.setShowValue(false);
        this.offsetSlider.setShowValue(false);
        slider.setMargin(Defaults.create());
        this.offsetSlider.setEnabled(false);
        // Every change resets the offset slider's default to 0.5, the midpoint of its 0 to 1
        // range.
        this.offsetSlider.onChange(event -> this.offsetSlider.setDefault(0.5));
        this.bindSlider(this.offsetSlider.getTarget(), midiInputPrefs.getLinkPrefs());
        this.offsetSlider.compact();
        ContentFrame contentFrame = ContentFrame.create(this.offsetSlider, 3);
        contentFrame.setSkin((Skin)this.getSkinSource().getSkin());
        contentFrame.setAccent(this.getPanelTheme().getFrameTheme().getAccent());
        contentFrame.setMode(ButtonMode.DEFAULT);
        Layout layout3 = Layout.column(3);
        layout3.add(comboBuilder, 2.0f);
        layout3.add(slider);
        layout3.add(contentFrame);
        layout3.setMargin(pixels);
        layout2.add(layout3);
        // The whole input column is paired with MIDI_CLOCK_BEAT.
        this.bindLinkMode(layout2.getPanel(), new LinkModeItem(midiInputPrefs.getSelectMethod(), SyncMode.MIDI_CLOCK_BEAT));
        layout.add(layout2);
    }

    private void addAbletonLink(MidiInputPrefs midiInputPrefs, Layout layout) {
        Layout layout2 = Layout.column(3);
        layout2.finish();
        layout2.setSpacing(0.5f);
        NotificationBuilder notificationBuilder = NotificationBuilder.create((ToggleValue)midiInputPrefs.getLink());
        notificationBuilder.setMargin(sectionMargin);
        notificationBuilder.setMode(ButtonMode.DEFAULT);
        layout2.add(notificationBuilder);
        // Both LinkModeItem pairings in this method use the same SyncMode constant, so the toggle
        // column and the name and slider column are tied to one method.
        this.bindLinkMode(layout2.getPanel(), new LinkModeItem(midiInputPrefs.getSelectMethod(), SyncMode.ABLETON_LINK));
        layout.add(layout2);
        Layout layout3 = Layout.column(3);
        layout3.setSpacing(0.5f);
        Layout layout4 = Layout.column(3);
        layout4.setMargin(sectionMargin);
        LabelBuilder labelBuilder = LabelBuilder.create();
        labelBuilder.setText(midiInputPrefs.getInputName());
        labelBuilder.setSize(0.5f);
        layout3.add(labelBuilder);
        layout3.finish();
        // The label and this hidden slider both read getInputName(), the slider through a
        // NumericValue cast.
        ParamSlider slider = ParamSlider.create((NumericValue)midiInputPrefs.getInputName());
        slider.setVisible(false);
        slider.setAccent(this.getTheme().getSliderTheme().getAccent());
        slider.setShowValue(false);
        slider.setMin(-500.0);
        slider.setMax(500.0);
        slider.setStep(0.1);
        slider.setStyle(new SliderStyle());
        slider.setMargin(new Pixels(64L));
        slider.setMode(ButtonMode.DEFAULT);
        slider.compact();
        layout4.add(slider);
        layout4.finish();
        layout3.add(layout4);
        this.bindLinkMode(layout3.getPanel(), new LinkModeItem(midiInputPrefs.getSelectMethod(), SyncMode.ABLETON_LINK));
        layout.add(layout3);
    }

    protected final Component buildMidiOutputs() {
        Layout layout = Layout.row(3);
        MidiOutputPrefs midiOutputPrefs = AppContext.getInstance().getPrefs().getSyncPrefs();
        ListChooser listChooser = ListChooser.create();
        listChooser.setMax(3);
        // Each object from the source must be a MidiIoDevice; it becomes a new SyncPreferences row
        // built by create, with its own bound controls.
        listChooser.setSource(object -> SyncPreferences.create((MidiIoDevice)object));
        listChooser.setVisibleCount(midiOutputPrefs.getVisibleCount());
        layout.add(listChooser);
        Layout layout2 = Layout.column(3);
        LabelBuilder labelBuilder = LabelBuilder.create();
        labelBuilder.setText(midiOutputPrefs.getDeviceNames());
        layout2.add(labelBuilder);
        layout2.setSpacing(0.5f);
        layout2.finish();
        ComboBuilder comboBuilder = ComboBuilder.create(midiOutputPrefs.getDeviceNames());
        comboBuilder.setMargin(new Pixels(85L));
        comboBuilder.setMode(ButtonMode.DEFAULT);
        // Only this combo triggers midiOutputHandler.
        comboBuilder.setHandler(this.midiOutputHandler);
        layout2.add(comboBuilder);
        layout.add(layout2);
        return this.createSection("synchronization.midi_outputs", layout);
    }
}

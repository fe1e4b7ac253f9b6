/*
 * Builds an on-screen keyboard panel: a key area and octave buttons whose widgets depend on the
 * keyboard mode, a settings section for layout, touch and pen preferences, and a toolbar row with
 * a settings toggle. create runs init and then onAttach. init wires the layout, sets octave 41 and
 * starts listening to the selected device model. When a device with parts is set, the mode
 * switches to DRUM and the earlier mode is kept for restoring. The octave buttons' enabled state
 * is refreshed after mode and octave changes, and onDetach removes both listeners.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Edge;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.TouchPrefs;

import java.util.EnumSet;

public class KeyboardPanel extends BasePanel implements Lifecycle, ModeHost {

    /**
     * Width and height shared by the settings row widgets, set to 70 and 19 pixels in the static
     * block.
     */
    private static final Pixels ROW_WIDTH;
    private static final Pixels ROW_GAP;

    private DeviceModel deviceModel;
    private ValueListener modeListener = new ModeListener(this);
    private ValueListener deviceListener = new DeviceListener(this);
    /**
     * Mode restored when the panel is in DRUM and a device without parts is set. It starts as
     * ISO_FOURTH.
     */
    private KeyboardMode previousMode = KeyboardMode.ISO_FOURTH;
    /**
     * Device that currently has deviceListener registered, or null.
     */
    PartRef device = null;
    /**
     * Set by OctaveButtonFactory and left null in DRUM mode, so each use checks for null.
     */
    ButtonWidget octaveUpButton;
    ButtonWidget octaveDownButton;

    /**
     * The panel is bound, built and attached before it is returned. Content validity is checked
     * only with assertions enabled.
     */
    public static KeyboardPanel create(Context context, PanelSlot slot) {
        KeyboardPanel panel = new KeyboardPanel();
        panel.init(context, slot);
        panel.onAttach();
        assert (WidgetChecks.isValid(panel.getContent()));
        return panel;
    }

    protected KeyboardPanel() {
    }

    @Override
    protected void setMode(KeyboardMode mode) {
        super.setMode(mode);
        updateOctaveButtons();
    }


    protected final void init(Context context, PanelSlot slot) {
        super.bind(slot, true);
        buildBase();
        Theme theme = theme();
        TouchPrefs touchPrefs = Application.get().getPrefs().getTouchPrefs();
        // Starting octave. With steps of 12, the buttons allow 41 down to 5 and up to 101 (see
        // updateOctaveButtons).
        setOctave(41);
        PanelBuilder keysBuilder = PanelBuilder.create();
        // Key widgets come from ModeWidgetFactory, which builds them per keyboard mode.
        keysBuilder.setFactory(new ModeWidgetFactory(this, context));
        place(keysBuilder.build(), this.getLayout());
        Section settingsSection = createSettingsPanel(touchPrefs);
        LayoutGroup toolbarRow = LayoutGroup.create();
        toolbarRow.setGap(0.5F);
        toolbarRow.setFill(false);
        toolbarRow.setWidth(Gaps.standard());
        ContentFrame toolbarFrame = ContentFrame.of(toolbarRow, 3);
        toolbarFrame.setWeight(0.5F);
        BorderedPanel toolbarPanel = BorderedPanel.of(toolbarFrame);
        toolbarPanel.setBordered(true);
        ToggleBuilder settingsToggle = ToggleBuilder.create();
        settingsToggle.setSize(Sizes.standard());
        settingsToggle.setIcon("settings_hide.svg");
        settingsToggle.setAltIcon("settings_show.svg");
        settingsToggle.setScale(0.5F);
        place(settingsToggle.build(), getRoot());
        toolbarRow.setPadding(5L);
        toolbarRow.add(settingsToggle);
        toolbarRow.finish();
        PanelBuilder octaveBuilder = PanelBuilder.create();
        // OctaveButtonFactory writes octaveUpButton and octaveDownButton on this panel.
        octaveBuilder.setFactory(new OctaveButtonFactory(this, theme));
        place(octaveBuilder.build(), this.getLayout());
        toolbarRow.add(octaveBuilder);

        // The main row holds the keys and the settings section. The root layout stacks that row
        // above the toolbar panel.
        LayoutGroup mainRow = LayoutGroup.of(0);
        mainRow.add(keysBuilder);
        mainRow.add(settingsSection);
        LayoutGroup rootLayout = LayoutGroup.of(1);
        rootLayout.add(mainRow);
        rootLayout.add(toolbarPanel);
        setContent(rootLayout);
        // Sets the buttons' enabled state for octave 41. Either field may still be null here.
        updateOctaveButtons();
        place(this.getRoot(), touchPrefs.getPlaybackOctaveSource());
        deviceModel = context.getSession().getDeviceBank().getSelectedModel();
        // onDetach removes modeListener again and needs deviceModel to still be set.
        deviceModel.addListener(modeListener);

        PartRef currentDevice = deviceModel.getDevice();
        // With no current device, the drum layout is not considered until a device is set.
        if (currentDevice != null) {
            setDevice(currentDevice);
        }
    }


    /**
     * Borderless big, icon-only toolbar whose actions run ToolbarAction on this panel.
     */
    private Toolbar createToolbar(boolean flag) {
        Theme theme = theme();
        Toolbar toolbar = Toolbar.create(flag);
        toolbar.setStyle(theme.getButtonStyles().get("Borderless Big"));
        toolbar.setSize(Sizes.standard());
        toolbar.setDisplay(DisplayMode.ICONS_ONLY);
        toolbar.setAction(new ToolbarAction(this));
        toolbar.setBounds(new Bounds(this.getLayout().getX().getY().getZ()));
        place(toolbar.build(), this.getLayout());
        return toolbar;
    }

    private Section createSettingsPanel(TouchPrefs touchPrefs) {
        // Three titled columns: the layout column holds the toolbar, the touch column holds three
        // toggles and two sliders, and the pen column holds two toggles.
        theme();
        SkinHolder skinHolder = getSkinHolder();
        LayoutGroup layoutColumn = createColumn();
        layoutColumn.add(createToolbar(true));

        LayoutGroup touchColumn = createColumn();
        this.labeledRow(touchColumn, "Note-On Pitch", "Quantize", touchPrefs.getNoteOnQuantize());
        this.labeledRow(touchColumn, "Slide-To Pitch", "Quantize", touchPrefs.getSlideToQuantize());
        this.labeledRow(touchColumn, "Simulate Pressure", "Enable", touchPrefs.getSimulatePressure());
        // Slider ranges: max contact area runs from 5000 to 20000 and min from 0 to 4000, so the
        // two ranges don't overlap.
        Component maxContactArea = this.sliderRow(touchColumn, "Max Contact Area", touchPrefs.getMaxContactArea(), 5000.0, 20000.0);
        Component minContactArea = this.sliderRow(touchColumn, "Min Contact Area", touchPrefs.getMinContactArea(), 0.0, 4000.0);
        // Both sliders' pressure sources are placed with the simulate-pressure preference.
        place(maxContactArea.getPressureSource(), touchPrefs.getSimulatePressure());
        place(minContactArea.getPressureSource(), touchPrefs.getSimulatePressure());


        LayoutGroup penColumn = createColumn();
        this.labeledRow(penColumn, "Note-On Pitch", "Quantize", touchPrefs.getPenNoteOnQuantize());
        this.labeledRow(penColumn, "Slide-To Pitch", "Quantize", touchPrefs.getPenSlideQuantize());

        LayoutGroup sections = LayoutGroup.create(3);
        sections.add(this.labeledRow("Keyboard Layout", layoutColumn));
        sections.add(this.labeledRow("Touch Settings", touchColumn));
        sections.add(this.labeledRow("Pen Settings", penColumn));
        sections.finish();
        ContentFrame frame = ContentFrame.of(sections, 0);
        frame.setWidth(Sizes.standard());
        frame.setSkin(skinHolder.getDefaultSkin());
        BorderedPanel panel = BorderedPanel.of(ContentFrame.withInsets(frame, 3, 3, 0, 0));
        panel.setBordered(true);
        Section section = Section.wrap(panel, Alignment.LEFT);
        this.place(section.build(), this.getRoot());
        return section;
    }

    private LayoutGroup createColumn() {
        return LayoutGroup.create(3);
    }

    /**
     * Each of the title and the content gets a frame with inset 3, and both go into a group with
     * the label skin. The outer frame's style uses the theme insets for no edges.
     */
    private Component labeledRow(String title, Component content) {
        LabelBuilder titleLabel = LabelBuilder.create(title);
        titleLabel.setStyle(this.theme().getLabelStyles().get());
        titleLabel.setSkin(this.getSkinHolder().getTextSkin());
        ContentFrame titleFrame = ContentFrame.of(Overlay.of(titleLabel, true, false), 3);
        ContentFrame contentFrame = ContentFrame.of(content, 3);
        LayoutGroup group = LayoutGroup.create();
        group.add(titleFrame);
        group.add(contentFrame);
        group.setSkin(this.getSkinHolder().getLabelSkin());
        ContentFrame frame = ContentFrame.of(group, 0);
        frame.setStyle(this.getContext().getTheme().insetsFor(EnumSet.noneOf(Edge.class)));
        return frame;
    }

    /**
     * Builds a check-styled button placed with value, appends it to column as a labelled row and
     * returns the button.
     */
    private Component labeledRow(LayoutGroup column, String label, String buttonText, ValueRef value) {
        ButtonBuilder button = ButtonBuilder.create(buttonText);
        button.setStyle(this.theme().getCheckStyles().get("Default"));
        button.setWidth(ROW_WIDTH);
        button.setHeight(ROW_GAP);
        this.place(button.build(), value);
        column.add(this.wrapRow(label, button));
        return button;
    }

    /**
     * Creates a slider on param with the given range and no value text, and appends it to column
     * as a labelled row.
     */
    private Component sliderRow(LayoutGroup column, String label, ParamRef param, double min, double max) {
        SliderBuilder slider = SliderBuilder.create(param);
        slider.setMin(min);
        slider.setMax(max);
        slider.setEnabled(true);
        slider.setShowValue(false);
        slider.setStyle(this.theme().getSliderStyles().get("Default"));
        slider.setWidth(ROW_WIDTH);
        slider.setHeight(ROW_GAP);
        column.add(this.wrapRow(label, slider));
        return slider;
    }

    /**
     * Puts the label and then the widget in a row, both at half scale and 10 apart. The widget's
     * width is set to ROW_WIDTH again here.
     */
    private Component wrapRow(String label, Component widget) {
        widget.setWidth(ROW_WIDTH);
        widget.setScale(0.5F);
        LabelElement labelElement = LabelElement.of(label);
        labelElement.setScale(0.5F);
        LayoutGroup row = LayoutGroup.of(5);
        row.add(labelElement);
        row.setSpacing(10L);
        row.add(widget);
        return row;
    }

    /**
     * Checks the drum layout and refreshes before listening. The field is assigned even when
     * newDevice is null.
     */
    private void setDevice(PartRef newDevice) {
        if (newDevice != null) {
            this.updateDrumMode(newDevice);
            this.refresh();
            newDevice.addListener(this.deviceListener);
        }

        this.device = newDevice;
    }

    // Devices with parts use the drum layout; the previous layout is restored otherwise.
    private void updateDrumMode(PartRef part) {
        // Example: in ISO_FOURTH, a device with two parts stores ISO_FOURTH and switches to DRUM.
        // A later device with zero parts, set while in DRUM, restores ISO_FOURTH.
        boolean hasParts = part.getPartCount() > 0;
        if (hasParts) {
            this.previousMode = this.getMode();
            this.applyMode(KeyboardMode.DRUM);
        } else if (this.getMode() == KeyboardMode.DRUM) {
            this.applyMode(this.previousMode);
        }

    }

    private void detachDevice(PartRef oldDevice) {
        if (oldDevice != null) {
            oldDevice.removeListener(this.deviceListener);
        }

        this.device = null;
    }

    @Override
    public void onDetach() {
        // Super runs first. Then the device and model listeners are removed and the model
        // reference is dropped.
        super.onDetach();
        this.detachDevice(this.device);
        this.deviceModel.removeListener(this.modeListener);
        this.deviceModel = null;
    }

    @Override
    protected void onOctaveChanged(int octave) {
        super.onOctaveChanged(octave);
        this.updateOctaveButtons();
    }

    /**
     * Example: at 41 both buttons are enabled. Stepping down gives 29, 17, then 5, where down is
     * disabled. Stepping up gives 53, 65, 77, 89, then 101, where up is disabled.
     */
    void updateOctaveButtons() {
        if (this.octaveUpButton != null) {
            this.octaveUpButton.setEnabled(this.getOctave() < 100);
        }

        if (this.octaveDownButton != null) {
            this.octaveDownButton.setEnabled(this.getOctave() > 12);
        }

    }


    static {
        ROW_WIDTH = new Pixels(70L);
        ROW_GAP = new Pixels(19L);
    }
}

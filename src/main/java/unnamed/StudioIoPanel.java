/*
 * Builds the studio I/O panel: a scrollable column holding a title, an audio-system switch and a
 * three-per-row list of track entries, placed beside a controller script console button.
 * Construction goes through create, which runs initPanel, then postInit, then asserts that the
 * panel has a name. The console button follows attachment: onAttach looks the action up again and
 * enables the button only when it is found, and onRemove clears and disables it. Further builders
 * assemble a monitor section and output-type rows from monitor settings and studio outputs.
 */
package unnamed;

import java.util.EnumSet;

public class StudioIoPanel extends AbstractStudioPanel implements StudioIoPanelApi {
    /**
     * Set in initPanel; the null checks in onAttach and onRemove cover calls made before that.
     */
    private ButtonWidget consoleButton;

    public static StudioIoPanel create(Context context, PanelConfig config) {
        StudioIoPanel panel = new StudioIoPanel();
        panel.initPanel(context, config);
        panel.postInit();
        assert Checks.check(panel.getName());
        return panel;
    }

    protected StudioIoPanel() {
    }

    protected final void initPanel(Context context, PanelConfig config) {
        // Base initialization and the defaults hook run before any child widget is built.
        super.initialize(config, true);
        initDefaults();
        setPanelLayout(3);

        TitleWidget title = TitleWidget.create("Studio I/O");
        title.setSkin((Skin) getPanelWidget().getSkin());
        title.setLabelStyle((LabelStyle) getApp().getTheme().getStyle());

        consoleButton = createConsoleButton(context);
        consoleButton.setHeight(ButtonMode.BUTTON);

        LayoutBox outerLayout = LayoutBox.column(7);
        outerLayout.add(ContentFrame.create(title, 5, 5, 0, 0));
        outerLayout.addGap(3L);
        // Order from top to bottom: title, gap of 3, audio-system switch, device list.
        outerLayout.add(createAudioSystemSection(context.getDevices()));
        outerLayout.add(createDeviceChooser(context));

        ContentFrame frame = ContentFrame.create(outerLayout, 0, 0, 1, 4);
        frame.setFillWidth(true);
        frame.setFillHeight(true);

        Scroll scrollArea = Scroll.wrap(frame);
        scrollArea.setScrollable(false);

        // The console button sits in its own margin frame next to the scroll area, not inside it.
        LayoutBox panel = LayoutBox.row(3, new Component[]{scrollArea, ContentFrame.withMargin(consoleButton, 3)});
        setContent(panel);
    }

    private ButtonWidget createConsoleButton(Context context) {
        ButtonWidget button = ButtonWidget.withLabel(Translations.get("action.Show Controller Script Console.name"));
        Action action = context.getAction(ActionIds.CONTROLLER_SCRIPT_CONSOLE);
        // If the action is not found, the button starts disabled; onAttach retries the lookup.
        if (action != null) {
            button.setTarget((ActionHandler) action);
        } else {
            button.setEnabled(false);
        }
        return button;
    }

    private Component createDeviceChooser(Context context) {
        ListWidget list = ListWidget.create();
        // Three entries per row, each built as a NodeRowPanel by StudioIoItemFactory.
        list.setItemsPerRow(3);
        list.setItemFactory(new StudioIoItemFactory(this));
        list.setItems(context.getProject().getTracks().getEntries());
        return list;
    }

    private Component createAudioSystemSection(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        com.drarovan.flt.prefs.AudioPreferences prefs = com.drarovan.flt.app.AppInstance.get().getPreferences().getAudio();
        SwitchWidget builder = SwitchWidget.create();
        builder.setItemFactory(new NoAudioSystemAction(this, document));
        builder.setPlaceholder(ContentFrame.create(
            LabelWidget.create(Translations.get("studio_io.no_audio_system_selected")),
            10,
            10,
            4,
            4));

        // The switch key is bound to the audio-system value in preferences; the document argument
        // reaches only the item factory.
        bind(builder.keyProperty(), prefs.getAudioSystem());
        return builder;
    }

    /**
     * Stacks a title, the output list, two monitor toggles, a no-outputs label and a
     * non-interactive output choice. Below them sits a row with the section toggle, the monitor
     * switch and the two document parameter controls.
     */
    private Component createMonitorSection(com.drarovan.flt.prefs.MonitorSettings settings, com.drarovan.flt.document.core.iface.ProjectDocument document) {
        LayoutBox outerBox = LayoutBox.stack();
        outerBox.setColumns(6);
        TitleWidget title = TitleWidget.fromText(Translations.get("studio_io.monitor_title"));
        title.setLabelStyle((LabelStyle) getApp().getTheme().getNamedStyle("Bold"));
        outerBox.add(title);

        ListWidget list = ListWidget.create();
        list.setItemFactory(new MonitorItemAction(this));
        list.setItems(settings.getOutputs());
        outerBox.add(list);

        Pixels pixels = ButtonMode.ROW;
        ButtonBuilder first = ButtonBuilder.forSetting((BooleanSetting) settings.getMonitorSetting());
        first.setHeight(pixels);
        ButtonBuilder second = ButtonBuilder.forSetting((BooleanSetting) com.drarovan.flt.app.AppInstance.get().getPreferences().getAppMonitorSetting());
        second.setHeight(pixels);
        LayoutBox innerBox = LayoutBox.box(3);
        innerBox.add(first);
        innerBox.add(second);
        outerBox.add(innerBox);

        LabelWidget noOutputs = LabelWidget.create(Translations.get("studio_io.no_audio_outputs_configured"));
        // The no-outputs label's visibility is bound to the no-outputs value from settings.
        bind(noOutputs.visibleProperty(), new BoolValue(settings.getNoOutputs()));

        outerBox.add(noOutputs);
        outerBox.addGap(7L);
        outerBox.add(Spacer.create());

        ChoiceBuilder choice = ChoiceBuilder.create();
        choice.setOptions(settings.getOutputs());
        choice.setInteractive(false);
        choice.setText("No Output");
        choice.setHeight(pixels);
        // The user cannot change this choice, and its visibility is bound to the outputs-available
        // value.
        bind(choice.visibleProperty(), settings.getOutputsAvailable());
        outerBox.add(ChoiceWidget.of(choice));

        ButtonBuilder buttonBuilder = ButtonBuilder.forSetting((BooleanSetting) settings.getSectionEnabled());
        buttonBuilder.setHeight(pixels);
        ModelBuilder model1 = ModelBuilder.create();
        model1.setParameter(document.getPrimaryParameter());
        bind((com.drarovan.ramona.core.Property) model1.valueProperty(), (ObservableValue) document.getPrimaryParameter().getObservable());
        model1.setFill(Fill.standard());
        ModelBuilder model2 = ModelBuilder.create();
        model2.setParameter(document.getSecondaryParameter());
        model2.setFill(Fill.standard());
        bind((com.drarovan.ramona.core.Property) model2.valueProperty(), (ObservableValue) document.getSecondaryParameter().getObservable());
        // The secondary parameter control and the monitor switch button are enabled through the
        // section-enabled setting; the primary control has no enabled binding.
        bind(model2.enabledProperty(), settings.getSectionEnabled());

        ButtonBuilder buttonComp = ButtonBuilder.forSetting((BooleanSetting) document.getMonitorSwitch());
        buttonComp.setHeight(pixels);
        bind(buttonComp.enabledProperty(), settings.getSectionEnabled());

        LayoutBox layoutBox2 = LayoutBox.box(3);
        LayoutBox layoutBox1 = LayoutBox.row(3, new Component[]{buttonBuilder, buttonComp});
        layoutBox1.setWidth(ButtonMode.COLUMN);
        model2.setWidth(ButtonMode.COLUMN);
        model1.setWidth(ButtonMode.COLUMN);
        layoutBox2.add(layoutBox1);
        layoutBox2.addStretch();
        layoutBox2.add(model2);
        layoutBox2.addStretch();
        layoutBox2.add(model1);
        outerBox.add(layoutBox2);

        ContentFrame frame = ContentFrame.withMargin(outerBox, 3);
        // Border drawn with an empty side set, framed with the panel widget's label skin.
        frame.setBorderStyle(getStyleSheet().getCurrentSkin().getBorder(EnumSet.noneOf(com.drarovan.base.geom.Side.class)));
        frame.setFrameSkin((Skin) getPanelWidget().getLabelSkin());
        frame.setFillWidth(true);
        return frame;
    }

    private Component createOutputTypeWidget(com.drarovan.flt.prefs.StudioOutput output) {
        LayoutBox box = LayoutBox.inline();
        Pixels pixels = ButtonMode.ICON;
        ButtonBuilder builder = ButtonBuilder.create();
        builder.setWidth(pixels);
        builder.setHeight(pixels);
        builder.setIcon((TextCache) getApp().getTextCaches().get("View"));
        // Speakers and headphones get their own images. NORMAL_OUTPUT fails the assertion, so
        // callers must not pass it while assertions are on; without assertions it, like any other
        // type, keeps only the icon set above.
        switch (output.getOutputType()) {
            case NORMAL_OUTPUT:
                assert Checks.isTrue(false);
                break;
            case SPEAKERS:
                builder.setImage("studio_out_speaker.svg");
                break;
            case HEADPHONES:
                builder.setImage("studio_out_headphone.svg");
                break;
            default:
                break;
        }

        // The button's active state follows the output; the label is right-aligned and vertically
        // centred after a gap of 5.
        bind(builder.activeProperty(), output.getActiveState());
        LabelElement label = LabelElement.create((TextSource) output.getDisplayName());
        label.setSkin((Skin) getPanelWidget().getSkin());
        label.setLabelStyle((LabelStyle) getApp().getTheme().getStyle());
        label.setAlignmentY(0.5F);
        label.setAlignment(Alignment.RIGHT);
        box.add(builder);
        box.addGap(5L);
        box.add(label);
        return box;
    }

    @Override
    protected void onAttach(ParentContext context) {
        super.onAttach(context);
        if (consoleButton != null) {
            // The action is looked up again on every attach; a null result clears the target and
            // disables the button.
            Object action = findAction(ActionIds.CONTROLLER_SCRIPT_CONSOLE);
            consoleButton.setTarget((ActionHandler) action);
            consoleButton.setEnabled(action != null);
        }
    }

    @Override
    protected void onRemove() {
        // The target is cleared before the base removal, so the button holds no action once
        // removed.
        if (consoleButton != null) {
            consoleButton.setTarget((ActionHandler) null);
            consoleButton.setEnabled(false);
        }
        super.onRemove();
    }
}

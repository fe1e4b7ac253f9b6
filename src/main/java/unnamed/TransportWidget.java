/*
 * Builds the transport settings popup for a context's current document. create() constructs the
 * widget, build() fetches the document's transport, groove, metronome and user preferences and
 * assembles five titled sections, and then activate() runs. Most rows come from
 * createParameterControl, which pairs an optional toggle or command button and a live value label
 * with an editor from one of the create*Control helpers and, when given, a toolbar visibility
 * toggle. Editors are bound to document parameters or user preferences, so edits go to the model
 * and enabled or visible states follow other values. The transport field is set in build before
 * any helper reads it.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.MetronomeSound;
import com.drarovan.flt.prefs.QuantizeLengthMode;
import com.drarovan.ramona.core.BooleanProperty;

public class TransportWidget extends TransportWidgetBase implements TransportWidgetApi {
  /**
   * Fixed 29-pixel width used by the parameter-row toggles and by the quantize-length and
   * metronome-sound buttons, so these buttons line up across rows.
   */
  public final static Pixels headerStyle = new Pixels(29);

  /**
   * Set in build before any control is created; createEnumControl reads the automation write mode
   * from here rather than from its argument.
   */
  private Transport transport;

  /**
   * Order matters: build must set the document and content before activate, because the base
   * activate passes the stored document to onDocumentAttached.
   */
  public static TransportWidget create(WidgetContext context) {
    var it = new TransportWidget();
    it.build(context);
    it.activate();
    assert Checks.isValidWidget(it.getValidationState());
    return it;
  }

  protected TransportWidget() {}

  protected final void build(WidgetContext context) {
    super.initNode();

    // setDocument only asserts that the document is non-null; with assertions off, a missing
    // document first fails at doc.transport() below.
    var doc = context.currentDocument();
    setDocument(doc);

    var transport = doc.transport();
    this.transport = transport;

    final var userPrefs = Application.instance().preferences().user();

    // Groove settings of the transport; they feed the groove toggle and the shuffle and accent
    // rows below.
    var resample = doc.transport().groove();

    // Arranger rows: an automation-write toggle with its write-mode combo, then overdub with no
    // extra editor; both rows get a toolbar toggle.
    var arranger = createSection("arranger", createParameterControl("automation_write.svg", transport.arrangerAutomationWrite(), createEnumControl(doc), userPrefs.arrangerAutomationWriteInToolbar()),
        createParameterControl("overdub.svg", transport.arrangerOverdub(), null, userPrefs.arrangerOverdubInToolbar()));

    // The metronome row passes no toolbar setting, so it gets only the toggle, the label and the
    // level control.
    var playback = createSection("playback", createParameterControl("metronome.svg", doc.metronome().enabled(), createLevelControl(doc.metronome()), null),
        createParameterControl("fill.svg", doc.transport().fill().asParameter(), null, userPrefs.fillInToolbar()));
    // Shuffle and accent rows are stacked in a reveal panel aligned to the top.
    var grooveHolder = RevealPanel.wrap(Box.column(3, createParameterControl("", resample.shuffleAmount(), createRateControl(doc), null),
        createParameterControl("", resample.accentAmount(), createPhaseRateControl(doc), null)), Alignment.TOP);
    // Ties the panel's revealed state to the groove enabled parameter, so the shuffle and accent
    // rows show only while groove is on.
    bind(grooveHolder.revealedProperty(), resample.enabled().asParameter());
    var grooveSection =
        createSection("groove", createParameterControl("groove.svg", resample.enabled().asParameter(), null, userPrefs.grooveInToolbar()), grooveHolder);

    var recordAsTakesControl = createParameterControl("record_as_takes.svg", transport.recordAsTakes(), createRangeControl(doc), userPrefs.recordAsTakesInToolbar());
    // The record-as-takes row is visible only while the recordingTakes feature is on; its length
    // field is separately enabled by the record-as-takes toggle.
    bind(recordAsTakesControl.visibleProperty(), Application.instance().features().recordingTakes());
    // The record-on-scene-launch row passes null for the toolbar setting, so unlike the other clip
    // launcher rows it has no toolbar toggle.
    var clipLauncher = createSection("clip_launcher", Box.column(7),
        createParameterControl("automation_write_clip_launcher.svg", transport.clipLauncherAutomationWrite(), null, userPrefs.clipLauncherAutomationWriteInToolbar()),
        createParameterControl("overdub_clip_launcher.svg", transport.clipLauncherOverdub(), null, userPrefs.clipLauncherOverdubInToolbar()), recordAsTakesControl,
        createParameterControl("record_on_scene_launch.svg", doc.recordOnSceneLaunch(), null, null));

    // Settings rows have empty icon names. The post-recording row passes a translated string,
    // which is neither a BooleanProperty nor a Command, so createParameterControl adds no button
    // for it.
    var settings = createSection("settings", createParameterControl("", userPrefs.metronomeSound(), createMetronomeControl(), null),
        createParameterControl("", doc.launchQuantization(), createQuantizeControl(doc), null),
        createParameterControl("", translate("post_recording_action_and_delay"), createDelayControl(doc), null),
        createParameterControl("", userPrefs.quantizeLengthMode(), createQuantizeLengthControl(), null));

    // Sections are stacked with 7-unit spacing and separators between them, given a margin of 7
    // and wrapped in a popup frame for the same context; setRoot makes this the widget's content.
    var widget = PopupFrame.forContext(
        ContentFrame.withMargin(Box.column(7, arranger, Separator.create(), clipLauncher, Separator.create(), grooveSection, Separator.create(), playback,
            Separator.create(), settings), 7),
        context);

    setRoot(widget);
  }

  /**
   * Returns an immutable one-element list holding a fully built and activated widget for the
   * session's document; the cast requires that document to be a Document.
   */
  static java.util.List<Component> createMenuItems(Session session) {
    return java.util.List.of(create(new WidgetContext((Document) session.getDocument())));
  }

  @Override
  protected final String getName() {
    return "transport";
  }

  /**
   * Produces a section header rather than a clickable control: a bold, smaller label in the
   * stylesheet's header skin, shown upper-cased, inside a zero-padding frame that repaints fully.
   */
  private Component createButton(String label) {
    var button = Label.header(translate(label));
    button.setFont("Bold Smaller");
    button.setSkin((Skin) getStyleSheet().headerSkin());
    button.setTextTransform(String::toUpperCase);
    var wrapper = ContentFrame.withPadding(button, 0, 0, 0, 0);

    wrapper.setFullRepaint(true);

    return wrapper;
  }

  /**
   * Puts the header above a column with 3-unit spacing that holds the given components in argument
   * order; with no components the result is a header over an empty column.
   */
  private Component createSection(String baseName, Component... comp) {
    var button = createButton(baseName);
    final var container = Box.emptyColumn(3);
    for (var c : comp) {
      container.add(c);
    }

    return Box.column(3, button, container);
  }

  // Row made of an optional toggle or command button, a value label, the given control and an optional toolbar toggle
  private Component createParameterControl(String iconName, Object o, Component leftComponent, BooleanProperty toolbarSetting) {
    final var container = Box.emptyRow(3);
    container.setAlign(.5f);
    // A BooleanProperty gets an icon toggle bound to it, plus the parameter's context menu when
    // its flags call for one. A Command gets a small, textless action control, and any other
    // object gets no button.
    if (o instanceof BooleanProperty) {
      BooleanProperty param = (BooleanProperty) o;

      final var button = ButtonBuilder.iconToggle();
      button.setWidth(headerStyle);
      button.setHeight(SizeSpec.AUTO);
      button.setIcon(iconName);
      bind(button.selectedProperty(), param);
      if (ParameterFlags.hasContextMenu(param.flags())) {
        ParameterMenus.attach(button, param);
      }
      container.add(button);
    } else if (o instanceof Command) {
      var command = (Command) o;
      var cmdBtn = ActionControl.create();
      cmdBtn.setHeight(Sizes.compact());
      cmdBtn.style().setVariant("small");
      cmdBtn.setWidth(SizeSpec.AUTO);
      cmdBtn.setCommand(command);
      cmdBtn.setText("");
      cmdBtn.setScale(1);
      container.add(cmdBtn);
    }

    // The 7-unit gap is added only after a button, so rows without one start directly with the
    // value label.
    if (container.childCount() > 0) {
      container.addGap(7);
    }
    // The value label is always added, but its text is bound to labelFor only when Labels.find
    // yields a label; otherwise it stays empty.
    final var label = Labels.find(o, true);
    final var viewer = Label.value("");

    container.add(viewer);

    if (label != null) {
      bindComputed(viewer.textProperty(), () -> labelFor(o));
    }
    container.padTo(40);

    // The editor comes first and the toolbar toggle last; either one is skipped when null.
    if (leftComponent != null) {
      container.add(leftComponent);
    }

    if (toolbarSetting != null) {
      container.add(ToolbarToggle.create(toolbarSetting));
    }
    return container;
  }

  /**
   * Shuffle rate row: a caption and a rate field bound to the shuffle rate that fills the
   * remaining width.
   */
  private Component createRateControl(Document document) {
    Groove resample = document.transport().groove();
    var rate = RateField.create();
    rate.setLabel("Rate");
    rate.layout().setHeight(SizeSpec.AUTO);
    rate.layout().setWidth(SizeSpec.FILL);
    rate.setParameter(resample.shuffleRate());

    final var container = Box.emptyRow(7);
    container.setCentered();
    container.add(Label.caption("Rate"));
    container.add(rate);
    container.setAlign(0.5f);
    return container;
  }

  /**
   * Accent row: a small phase knob targeting the accent phase, then, after a 35-unit gap, a rate
   * field bound to the accent rate.
   */
  private Component createPhaseRateControl(Document document) {
    Groove resample = document.transport().groove();

    final var phaseKnob = ActionControl.create();

    final var rate = RateField.create();
    rate.setLabel("Rate");
    rate.layout().setHeight(SizeSpec.AUTO);
    rate.layout().setWidth(SizeSpec.FILL);

    phaseKnob.setHeight(SizeSpec.SMALL);
    phaseKnob.style().setVariant("small");
    phaseKnob.setWidth(SizeSpec.MEDIUM);
    phaseKnob.setTarget(resample.accentPhase());

    rate.setParameter(resample.accentRate());

    final var container = Box.emptyRow(7);

    container.setCentered();
    container.add(Label.caption("Phase"));
    container.addGap(3);
    container.add(phaseKnob);
    container.addGap(35);
    container.add(Label.caption("Rate"));
    container.add(rate);
    container.setAlign(0.5f);
    return container;
  }

  /**
   * Offers every AutomationWriteMode value. The combo is bound through the transport field, so
   * this must run after build has set it.
   */
  private Component createEnumControl(Document document) {
    ComboBox combo = ComboBox.create(true);
    combo.setHeight(SizeSpec.AUTO);
    combo.setPopupWidth(SizeSpec.LARGE);
    combo.setItems(AutomationWriteMode.values());
    bind(combo.selectionProperty(), transport.automationWriteMode());
    return combo;
  }

  /**
   * Collects every QuantizationGrid value except DEFAULT, in enum order. GridLevelInserter then
   * positions each cell, while the selector edits the document's launch quantization.
   */
  private Component createQuantizeControl(Document document) {
    final ChildNameList names = new ChildNameList();
    for (QuantizationGrid quants : QuantizationGrid.values()) {
      if (quants != QuantizationGrid.DEFAULT) {
        names.add(quants);
      }
    }

    var controller = new GridLevelInserter(this);

    var dlgQuantize = GridSelector.create(controller, document.launchQuantization(), names);
    dlgQuantize.setWidth(SizeSpec.EXPAND);
    dlgQuantize.setHeight(SizeSpec.AUTO);
    return dlgQuantize;
  }

  /**
   * The level slider formats in decibels but hides its numeric value, and the toggle edits
   * metronome.muted. The whole row is enabled only while the metronome is enabled, and the cast
   * requires level() to be a LevelParameter.
   */
  private Component createLevelControl(MetronomeSettings metronome) {
    var muteButton = ButtonBuilder.iconToggle();
    muteButton.setHeight(SizeSpec.AUTO);
    muteButton.setWidth(SizeSpec.LARGE);
    var sendComp = LevelSlider.create((LevelParameter) metronome.level());
    sendComp.setLabel("Level");
    sendComp.setHeight(SizeSpec.AUTO);
    sendComp.setWidth(SizeSpec.LARGE);
    sendComp.setShowValue(false);
    sendComp.setFormatter(new SimpleValueFormatter(DisplayUnit.DECIBEL, ValueScale.DECIBEL, "Level"));

    final var container = Box.emptyRow(3);
    container.setAlign(.5f);
    container.add(sendComp);
    container.add(muteButton);

    bind(muteButton.selectedProperty(), metronome.muted());
    muteButton.useToggleStyle();

    bind(container.enabledProperty(), metronome.enabled());
    return container;
  }

  /**
   * Record-as-takes length field: a time format built from REMAINDER, 2 and the transport's time
   * signature, limited to the parameter's own minimum and maximum (cast to Double), and enabled
   * only while record-as-takes is on. The caption text follows labelFor of the length parameter.
   */
  private Component createRangeControl(Document doc) {
    final Transport transport = doc.transport();
    var punchInOut = transport.recordAsTakesLength();
    var rangeBarField = TimeField.create();
    rangeBarField.setFormat(TimeFormats.create(TimeFormatMode.REMAINDER, 2, transport.timeSignature(), new TimeValue(0)));
    rangeBarField.setEditable(true);
    rangeBarField.setMinimum((Double) punchInOut.getMinValue());
    rangeBarField.setMaximum((Double) punchInOut.getMaxValue());
    rangeBarField.setWidth(SizeSpec.LARGE);
    rangeBarField.setHeight(SizeSpec.AUTO);
    bind(rangeBarField.valueProperty(), punchInOut);
    bind(rangeBarField.enabledProperty(), transport.recordAsTakes());

    var caption = Label.caption("");
    bindComputed(caption.textProperty(), () -> labelFor((Object) punchInOut));

    final var container = Box.row(7, caption, rangeBarField);
    container.setAlign(.5f);
    return container;
  }

  /**
   * Post-recording action combo beside the delay field. The field is formatted and limited like
   * the takes length field but is disabled while the action is OFF.
   */
  private Component createDelayControl(Document doc) {
    var recordAs = doc.postRecordingAction();
    var punchInOut = doc.postRecordingDelay();

    var combo = EnumCombo.create(recordAs);
    combo.setHeight(SizeSpec.AUTO);

    var rangeBarField = TimeField.create();
    rangeBarField.setFormat(TimeFormats.create(TimeFormatMode.REMAINDER, 2, doc.transport().timeSignature(), new TimeValue(0)));
    rangeBarField.setEditable(true);
    rangeBarField.setMinimum((Double) punchInOut.getMinValue());
    rangeBarField.setMaximum((Double) punchInOut.getMaxValue());
    rangeBarField.setWidth(SizeSpec.LARGE);
    rangeBarField.setHeight(SizeSpec.AUTO);
    bind(rangeBarField.valueProperty(), punchInOut);
    bind(rangeBarField.enabledProperty(), new IsNotValue(recordAs, PostRecordingAction.OFF));

    final var container = Box.row(3, combo, rangeBarField);
    container.setWidth(SizeSpec.EXPAND);
    return container;
  }

  /**
   * Quantize-length mode combo plus a button bound to quantizeLengthActive; the button is disabled
   * while the mode is OFF.
   */
  private Component createQuantizeLengthControl() {

    final var prefs = Application.instance().preferences().user();
    final var container = Box.emptyRow(3);
    var quantizeCombo = ComboBox.forSetting(prefs.quantizeLengthMode());
    quantizeCombo.setHeight(SizeSpec.SMALL);
    container.add(quantizeCombo);
    var button = ButtonBuilder.withText("");
    button.setIcon("action/quantize_length.svg");
    button.setWidth(headerStyle);
    button.setHeight(SizeSpec.AUTO);
    bind(button.selectedProperty(), prefs.quantizeLengthActive());
    bind(button.enabledProperty(), new Negation(new IsValue(prefs.quantizeLengthMode(), QuantizeLengthMode.OFF)));
    button.useCompactStyle();
    container.add(button);

    // This later call replaces the SMALL height set when the combo was added.
    quantizeCombo.setHeight(SizeSpec.AUTO);

    container.setWidth(SizeSpec.EXPAND);

    return container;
  }

  /**
   * Metronome sound combo followed by a toggle bound to metronomeActive; the toggle is disabled
   * while the sound is NONE.
   */
  private Component createMetronomeControl() {
    final var prefs = Application.instance().preferences().user();
    final var container = Box.emptyRow(3);
    var muteButton = ButtonBuilder.iconToggle();
    muteButton.setIcon("metronome.svg");
    muteButton.setWidth(headerStyle);
    muteButton.setHeight(SizeSpec.AUTO);

    bind(muteButton.selectedProperty(), prefs.metronomeActive());
    bind(muteButton.enabledProperty(), new IsNotValue(prefs.metronomeSound(), MetronomeSound.NONE));

    var volume = ComboBox.forSetting(prefs.metronomeSound());

    container.add(volume);
    container.add(muteButton);
    volume.setHeight(SizeSpec.AUTO);
    container.setWidth(SizeSpec.EXPAND);
    return container;
  }

}

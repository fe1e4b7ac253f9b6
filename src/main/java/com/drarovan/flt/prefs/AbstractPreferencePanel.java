/*
 * Base for an audio device preference page that builds rows of controls bound to a DeviceEntry's
 * sample rate, block size, latency and driver status. createPanel wraps the heading added by
 * populate in a titled row, while createBoldTitle stacks the device name, the rows from addRows
 * and the subclass's main control. Reading, writing and initialize each end by calling the
 * onStateChanged hook. Activating the page restarts the audio system and runs an
 * AudioEngineCommand with true, and deactivating runs one with false. initAudioSettings and
 * initPerformanceSettings first pick a sample rate or block size near a default, then apply it.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsCondition;
import unnamed.Pixels;
import unnamed.AudioEngineCommand;
import unnamed.StatusSource;
import unnamed.NumberValue;
import unnamed.DeviceLabels;
import unnamed.PreferencesPanel;
import unnamed.Checks;
import unnamed.LabelElement;
import unnamed.Component;
import unnamed.TextElement;
import unnamed.ButtonBuilder;
import unnamed.NotificationBuilder;
import unnamed.PopupChooser;
import unnamed.Chooser;
import unnamed.ValueFormatter;
import unnamed.NumberControl;
import unnamed.NodeAccessor;
import unnamed.ContentFrame;
import unnamed.Translations;
import unnamed.ButtonContent;
import unnamed.CheckBox;
import unnamed.Container;
import unnamed.Containers;
import unnamed.Skin;
import unnamed.ButtonMode;
import unnamed.ListValue;
import unnamed.SettingsPage;
import unnamed.SelectableItem;
import unnamed.Defaults;
import unnamed.Ranges;
import unnamed.DisplayName;
import unnamed.IntConstant;
import unnamed.NamedValue;
import unnamed.NumberFormats;

public abstract class AbstractPreferencePanel extends PreferenceSection implements SettingsPage {
  static final DisplayName automaticValue = new NamedValue("Automatic");

  protected AbstractPreferencePanel() {
  }

  protected final void setLabel(final String label) {
    this.updateName(label);
  }

  public abstract boolean supportsPreview();

  /**
   * The entry is cast to SelectableItem, so a DeviceEntry that is not one fails with a
   * ClassCastException.
   */
  public void updateFrom(final DeviceEntry entity) {
    this.select((SelectableItem) entity);
  }

  @Override
  public void initialize() {
    super.initialize();
    // Runs after the base setup so that the hook sees a fully initialized page.
    this.notifyChanged();
  }

  @Override
  public void read(final com.drarovan.ramona.serial.Deserializer deserializer) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
    // The hook runs only once deserialization has finished, so subclasses can refresh from the
    // loaded state.
    super.read(deserializer);
    this.notifyChanged();
  }

  @Override
  public void write(final com.drarovan.ramona.core.Serializer serializer) {
    super.write(serializer);
    // The hook fires on save as well, even though saving does not alter the page's state.
    this.notifyChanged();
  }

  private void notifyChanged() {
    this.onStateChanged();
  }

  /**
   * Empty by default; subclasses override it to react to initialize, read and write.
   */
  protected void onStateChanged() {
  }

  @Override
  public String toString() {
    return this.getDisplayName();
  }

  public boolean hasChanges() {
    return false;
  }

  public abstract DeviceEntry getValueModel();

  public abstract DeviceEntry getCurrentItem();

  public void onAttach() {
  }

  @Override
  protected void setMessage(final String name) {
    super.setMessage(name);
    // Keeps hasMessage in step with the message text, which is the invariant asserted in
    // checkInvariants; an empty message gives false.
    this.setHasMessage(!this.message.isEmpty());
  }

  @Override
  protected void onActivate(final DeviceEntry entity) {
    // The audio system is restarted before the engine command runs.
    com.drarovan.flt.app.Application.get().getAudioSystem().restart();
    new AudioEngineCommand(true).execute();
  }

  @Override
  protected void onDeactivate(final DeviceEntry entity) {
    new AudioEngineCommand(false).execute();
  }

  public abstract Component createContent();

  public Component createPanel() {
    final Container container = Container.vertical();
    this.populate(container);
    // The heading container is laid out vertically under the page title.
    return PreferencesPanel.labeledRow(this.getPageTitle(), container, com.drarovan.base.geom.Orientation.VERTICAL);
  }

  protected void populate(final Container container) {
    final LabelElement label = LabelElement.create((DisplayName) this.getHeading());
    label.setSkin((Skin) label.getSkins().heading());
    container.add(label);
  }

  protected final Component addLabeledPanel(final Container container, final String namespace, final Component control) {
    control.setButtonMode(ButtonMode.STANDARD);
    // A null namespace gives an empty title and no tooltip; otherwise the keys are built by
    // suffixing, e.g. "audio.latency" looks up "audio.latency.title" and "audio.latency.tooltip".
    final String title = (namespace == null) ? "" : Translations.get(namespace + ".title");
    if (namespace != null) {
      control.setTooltip(Translations.get(namespace + ".tooltip"));
    }
    final Component panel = PreferencesPanel.textLabeledRow(title, control);
    container.add(panel);
    return panel;
  }

  /**
   * The title is passed through untouched, which lets addRows use the device's own properties as
   * row titles.
   */
  protected final Component addPanel(final Container container, final Object title, final Component control) {
    control.setButtonMode(ButtonMode.STANDARD);
    final Component panel = PreferencesPanel.valueRow(title, control);
    container.add(panel);
    return panel;
  }

  public abstract void buildContent(final Container container);

  protected Chooser createToolbar(final com.drarovan.ramona.core.ListModel model, final com.drarovan.ramona.core.Property selection, final boolean changeable) {
    final PopupChooser toolbar = PopupChooser.create();
    toolbar.setModel(model);
    toolbar.setCompact(true);
    // Icons are registered before labels, and the content mode shows both.
    toolbar.addRenderer(ChooserRenderers.icons());
    toolbar.addRenderer(ChooserRenderers.labels());
    toolbar.setContent(ButtonContent.ICONS_AND_TEXT);
    PopupChooser.bindSelection(toolbar.getSelection(), selection);
    toolbar.setButtonMode(ButtonMode.STANDARD);
    return toolbar;
  }

  protected Component createBoldTitle(final DeviceEntry entity) {
    // Vertical stack: padded bold device name, then the rows, then the subclass's main control.
    final Container container = Container.withSpacing(7);
    final TextElement title = TextElement.create((DisplayName) entity.getName());
    title.setFontStyle("Bold");
    container.add(ContentFrame.withPadding(title, 0, 0, 8, 8));
    final Container allRows = Container.withSpacing(7);
    this.addRows(entity, allRows);
    container.add(allRows);
    container.add(this.createMainControl());
    return container;
  }

  /**
   * The sample rate row appears only if hasTitle is true and the block size row only if
   * hasAutoValue is true. The latency row is always added, and the status row only when the driver
   * reports status.
   */
  protected void addRows(final DeviceEntry entity, final Container allRows) {
    Component control;
    if (this.hasTitle()) {
      control = this.createValueControl(entity);
      this.addPanel(allRows, entity.getSampleRate(), control);
    }
    if (this.hasAutoValue()) {
      control = this.createAutoControl(entity);
      this.addPanel(allRows, entity.getBlockSizeSetting(), control);
    }
    control = this.createNumberField(entity);
    control.setWidth(Defaults.controlSize());
    this.addPanel(allRows, entity.getLatency(), control);
    if (entity.getDriver().hasStatus()) {
      // A null namespace leaves this row without a title or tooltip; the status check above
      // matches the assertion in createInfoControl.
      this.addLabeledPanel(allRows, null, this.createInfoControl(entity));
    }
  }

  public boolean hasTitle() {
    return true;
  }

  public boolean hasAutoValue() {
    return true;
  }

  protected Component createValueControl(final DeviceEntry entity) {
    // Goes through getSampleRates so subclasses can narrow the offered list.
    final ListValue values = this.getSampleRates(entity);
    final PopupChooser control = PopupChooser.create();
    control.setModel(values);
    NodeAccessor.bind(control.getSelection(), entity.getSampleRate());
    control.fillWidth();
    control.addListener(new SampleRateListener(this));
    return control;
  }

  protected Component createAutoControl(final DeviceEntry entity) {
    final Container container = Containers.row();
    final Container slider = Containers.column();
    final ButtonBuilder button = ButtonBuilder.create();
    button.setTextKey("preferences.audio.block_size.auto");
    button.setWidth(new Pixels(37L));
    button.setHeight(Defaults.controlSize());
    // Zero is the block size setting the button stands for; the binding below keeps the button
    // selected exactly while that value is in place.
    button.setAction(() -> entity.setBlockSizeSetting(0));
    // The auto button is selected while the block size setting is 0
    NodeAccessor.bind(button.getSelectedProperty(), new EqualsCondition(new IntConstant(0), entity.getBlockSizeSetting()));
    slider.add(DeviceLabels.create(entity));
    final Component sliderControl = this.createSlider(entity);
    slider.add(sliderControl);
    // The device labels and the slider share one inset frame with a panel background, placed to
    // the right of the auto button.
    final ContentFrame sliderPanel = ContentFrame.wrap(slider, 1);
    sliderPanel.setFrameStyle(sliderPanel.getTheme().frames().inset());
    sliderPanel.setBackgroundSkin((Skin) sliderPanel.getSkins().panel());
    container.add(button);
    container.add(sliderPanel);
    return container;
  }

  protected Component createInfoControl(final DeviceEntry entity) {
    assert Checks.check(entity.getDriver().hasStatus());
    return NotificationBuilder.create((StatusSource) entity.getStatus());
  }

  /**
   * The slider moves over positions in the block size list, not over sizes: with five sizes its
   * range is 0 to 4, and with zero or one size it is 0 to 0. BlockSizeFormatter turns a position
   * into display text, and BlockSizeBinding links the slider value to the entity's block size
   * setting.
   */
  private NumberControl createSlider(final DeviceEntry entity) {
    final ListValue sizes = this.getBlockSizes(entity);
    final NumberControl slider = NumberControl.createSlider();
    final int size = sizes.size();
    slider.setMinimum(0.0);
    slider.setMaximum((double) ((size > 1) ? (size - 1) : 0));
    slider.setEditable(false);
    slider.setStyle(slider.getStyleSheet().numberControls().slider());
    slider.setKnobSize(6.0);
    slider.setFlat(true);
    slider.setWidth(Defaults.controlSize());
    slider.setFormatter(new BlockSizeFormatter(this, entity, sizes));
    slider.setLinkedValue(entity.getBlockSizeSetting());
    NodeAccessor.bind(slider.getValueProperty(), new BlockSizeBinding(this, entity, entity.getBlockSizeSetting()));
    // When the device changes, the list may have a different length, so the maximum is recomputed.
    // The text shows the entity's actual block size, and the value binding is replaced, with the
    // extra true argument, against the new setting.
    this.addDeviceListener(k -> {
      final int nSize = sizes.size();
      slider.setMaximum((double) ((nSize > 1) ? (nSize - 1) : 0));
      slider.setText(Integer.toString(entity.getBlockSize()));
      slider.repaint();
      NodeAccessor.bind(slider.getValueProperty(), new BlockSizeBinding(this, entity, entity.getBlockSizeSetting()), true);
    });
    // Repaints on every entity change so the formatted text stays current.
    entity.addChangeListener(k -> slider.repaint());
    return slider;
  }

  private Component createNumberField(final DeviceEntry entity) {
    // The field displays latency only, since it is set non-editable.
    final NumberControl field = NumberControl.createField((NumberValue) entity.getLatency());
    field.setEditable(false);
    field.setStyle(field.getStyleSheet().numberControls().field());
    field.setFlat(true);
    final com.drarovan.ramona.core.ModelObject refSrc = com.drarovan.flt.app.Application.get().getAudioSystem().getRoot();
    // The formatter is built from the default number format for the latency value, with the audio
    // system's root as its reference source.
    field.setFormatter(new unnamed.SimpleValueFormatter(NumberFormats.DEFAULT.forValue(entity.getLatency()), refSrc, true));
    field.fillWidth();
    return field;
  }

  protected abstract Component createMainControl();

  protected Component createCheckbox(final com.drarovan.ramona.core.Property selection, final boolean check) {
    final CheckBox checkBox = CheckBox.create();
    checkBox.setListener(new CheckBoxListener(this, check));
    // The checkbox state follows the given property; the listener is handed the check flag.
    NodeAccessor.bind(checkBox.getCheckedProperty(), selection);
    return checkBox;
  }

  protected boolean isReadOnly() {
    return false;
  }

  protected ListValue getSampleRates(final DeviceEntry entity) {
    return entity.getSampleRates();
  }

  public ListValue getBlockSizes(final DeviceEntry entity) {
    return entity.getBlockSizes();
  }

  public void initAudioSettings() {
    this.selectSampleRate();
    this.applyAudioSettings();
  }

  public void initPerformanceSettings() {
    this.selectBlockSize();
    this.applyPerformanceSettings();
  }

  // Falls back to the nearest supported rate when 44.1 kHz is not available
  protected void selectSampleRate() {
    // Stays 44100 when there is no current item, the list is empty, or the list already contains
    // it; the contains test compares boxed Double values.
    double toSelect = 44100.0;
    final DeviceEntry entity = this.getCurrentItem();
    if (entity != null) {
      final ListValue model = this.getSampleRates(entity);
      final List<Double> sampleRates = model.getValue();
      if (!sampleRates.isEmpty() && !sampleRates.contains(toSelect)) {
        // Assumes the rates are sorted ascending, as binarySearch requires.
        final int idx = Collections.binarySearch(sampleRates, toSelect);
        // A miss returns -(insertion point) - 1, turned back into the insertion point here; e.g.
        // for [32000, 48000, 96000], binarySearch returns -2, which gives index 1 and selects
        // 48000.
        final int index = (idx < 0) ? (-(idx + 1)) : idx;
        // When 44100 is above every rate, the insertion point equals the size; e.g. [22050, 32000]
        // gives 2, which is clamped to 1 and selects 32000.
        toSelect = sampleRates.get(Ranges.clamp(index, 0, sampleRates.size() - 1));
      }
    }
    this.setSampleRate(toSelect);
  }

  // Snaps the default of 256 to the nearest supported block size
  protected void selectBlockSize() {
    // Unlike selectSampleRate, the search always runs, and an exact hit returns the index of 256
    // itself; with no current item or an empty list, 256 is kept.
    int toSelect = 256;
    final DeviceEntry entity = this.getCurrentItem();
    if (entity != null) {
      final ListValue model = this.getBlockSizes(entity);
      final List<Integer> values = model.getValue();
      if (!values.isEmpty()) {
        final int idx = Collections.binarySearch(values, toSelect);
        // Example: [64, 128, 512, 1024] has insertion point 2, so 512 is chosen; for [32, 64] the
        // point is 2, clamped to 1, so 64 is chosen.
        final int index = (idx < 0) ? (-(idx + 1)) : idx;
        toSelect = values.get(Ranges.clamp(index, 0, values.size() - 1));
      }
    }
    this.setBlockSize(toSelect);
  }

  public boolean hasDetails() {
    return false;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
    // Holds because setMessage updates hasMessage whenever the message changes.
    assert Checks.checkInvariant(this.hasMessage == !this.message.isEmpty());
  }
}

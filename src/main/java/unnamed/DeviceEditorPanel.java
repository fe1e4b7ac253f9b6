/*
 * Builds an inspector panel for the current device selection and rebuilds it whenever the
 * selection changes. create runs initialize (the inherited init, then install) and opens the
 * panel; buildContent places a single rootContainer and fills it through refreshRoot, which is
 * also what the registered selection listener calls. A multi-selection shows only a shared name
 * and options row; a single DeviceRef gets a header with name, options and optional voice
 * settings, a section for native or instrument devices, and a two-tab modulation area. Controls
 * are tied to model parameters through bind and bindText rather than holding copied values.
 */
package unnamed;

import java.util.function.Function;

public class DeviceEditorPanel extends InspectorPanel implements Inspector {
   /**
    * Kept in a field because each evaluation of a lambda can yield a new object;
    * unregisterListeners must pass this same instance to remove it.
    */
   private final SelectionChangeListener refreshListener = v -> this.onRefresh((SelectionChangeEvent) v);
   /**
    * Created once and added once in buildContent; each refresh only swaps its content, so the
    * panel layout around it is never rebuilt.
    */
   private AbstractNode rootContainer = AbstractNode.create();

   public static DeviceEditorPanel create(ViewContext viewContext, boolean modal, com.drarovan.flt.document.core.iface.Document document) {
      DeviceEditorPanel dialog = new DeviceEditorPanel();
      // Initialization must finish before open; the assertion then checks that the panel reports
      // itself open.
      dialog.initialize(viewContext, modal, document);
      dialog.open();

      assert Checks.verify(dialog.isOpen());

      return dialog;
   }

   protected DeviceEditorPanel() {
   }

   protected final void initialize(ViewContext viewContext, boolean modal, com.drarovan.flt.document.core.iface.Document document) {
      super.init(viewContext, modal, document);
      this.install();
   }

   @Override
   protected void registerListeners(ListenerRegistry listenerRegistry) {
      super.registerListeners(listenerRegistry);
      // Registered after the inherited listeners and removed before them in unregisterListeners,
      // so the two methods undo each other in reverse order.
      listenerRegistry.addListener(this.refreshListener);
   }

   @Override
   protected void unregisterListeners(ListenerRegistry listenerRegistry) {
      listenerRegistry.removeListener(this.refreshListener);
      super.unregisterListeners(listenerRegistry);
   }

   @Override
   protected boolean isScrollable() {
      return false;
   }

   @Override
   protected void buildContent(Box rootComponent) {
      super.buildContent(rootComponent);
      // The container is added before refreshRoot fills it, so the first content is in place once
      // buildContent returns.
      rootComponent.add(this.rootContainer);
      this.refreshRoot();
   }

   protected Component buildHeaderSection(DeviceRef deviceRef) {
      ViewContext viewContext = this.getViewContext();
      DeviceModel deviceModel = deviceRef.getModel();

      Box panel = Box.column(2);
      Box nameSection = Box.column(3);

      // Only native and instrument devices get a name label, formatted as name and vendor, e.g.
      // Delay with vendor Foo gives "Delay (Foo)"; any other model type gets no label.
      if (deviceModel instanceof NativeDevice) {
         NativeDevice device = (NativeDevice)deviceModel;
         this.addLabel(nameSection, device.getName() + " (" + device.getVendor() + ")");

         IconButton helpButton = IconButton.create();
         // The icon button calls activateDevice, while the show_help button below opens the help
         // popup.
         this.bindAction(helpButton.getAction(), () -> {
            this.activateDevice(deviceRef);
         });
         helpButton.setColor(this.getTheme().accentColor());
         helpButton.setIcon(this.getIcons().deviceIcons().open());

         ContentFrame frame = ContentFrame.wrap(helpButton, 3, 3, 0, 3);
         nameSection.add(frame);
         ButtonWidget widget = ButtonWidget.create("show_help");
         widget.setOnClick(() -> {
            // The cast runs at click time and throws ClassCastException if this deviceRef does not
            // implement HelpSource.
            this.showHelp((HelpSource)deviceRef);
         });
         nameSection.add(widget);
      } else if (deviceModel instanceof InstrumentDevice) {
         InstrumentDevice device = (InstrumentDevice)deviceModel;
         this.addLabel(nameSection, device.getName() + " (" + device.getVendor() + ")");
      }

      // The name field edits the view context's name parameter, not the device's own name shown in
      // the label.
      TextField textField = this.createNameField(viewContext.getNameParameter());
      textField.setHeight(ButtonMode.FILL);
      textField.setEditable(true);
      textField.setPlaceholder("User-defined name");

      this.addGroup(panel, new Component[]{nameSection});
      nameSection.add(textField);

      // Each notification builder is created from an option's parameter cast to BooleanParameter,
      // and its active state follows that option's availability.
      NotificationBuilder modifiedBuilder = NotificationBuilder.create((BooleanParameter)viewContext.getFirstOption().getParameter());
      modifiedBuilder.setHeight(AutoSize.get());
      this.bind(modifiedBuilder.getActiveBinding(), viewContext.getFirstOption().isAvailable());
      nameSection.add(modifiedBuilder);

      NotificationBuilder errorBuilder = NotificationBuilder.create((BooleanParameter)viewContext.getSecondOption().getParameter());
      errorBuilder.setHeight(AutoSize.get());
      this.bind(errorBuilder.getActiveBinding(), viewContext.getSecondOption().isAvailable());
      nameSection.add(errorBuilder);

      VoiceSettings voiceInfo = deviceRef.getVoiceSettings();
      // Devices without voice settings get no voice section.
      if (voiceInfo != null) {
         this.addVoiceSection(panel, voiceInfo);
      }

      return panel;
   }

   private void showHelp(HelpSource deviceRef) {
      HelpPopup popup = HelpPopup.create(deviceRef);
      popup.showFor(this);
   }

   private void addLabel(Box column, String label) {
      // Right-aligns the text and wraps it in a padded frame before adding it to the column.
      LabelElement labelElement = LabelElement.create(label);
      labelElement.setAlignment(TextAlignment.RIGHT);
      ContentFrame frame = ContentFrame.wrap(labelElement, 3, 3, 3, 0);
      column.add(frame);
   }

   private ParameterDisplay addParameterRow(Box column, ParameterModel param) {
      // Returns the display so a caller can rebind its text, as addVoiceSection does for voice
      // stacking.
      ParameterDisplay parameterField = ParameterDisplay.create(param);
      parameterField.setStyleName("Display");
      parameterField.setHeight(ButtonMode.FILL);
      parameterField.setWidth(ButtonMode.FIT);
      parameterField.setFramed(false);
      parameterField.setTextAlignment(0.5F);
      LabelElement label = LabelElement.create(this.parameterName(param));
      label.setAlignment(TextAlignment.RIGHT);

      Box rowPanel = Box.defaultRow();
      rowPanel.setAlignmentY(0.5F);
      rowPanel.setInset(3L);
      rowPanel.add(label);
      // The glue pushes the display to the far side of the row, away from the label.
      rowPanel.addGlue();
      rowPanel.add(parameterField);

      column.add(rowPanel);
      return parameterField;
   }

   private Component addModulationRow(Box column, com.drarovan.ramona.core.IntParameter param, com.drarovan.ramona.core.RealParameter parameterField) {
      ParameterDisplay parameterCombo = ParameterDisplay.create((ParameterModel)param);
      parameterCombo.setStyleName("Display");
      parameterCombo.setHeight(ButtonMode.FILL);
      parameterCombo.setWidth(ButtonMode.FIT);
      parameterCombo.setFramed(false);
      parameterCombo.setTextAlignment(0.5F);

      // A single voice is shown as "Mono"
      IntegerTextSource portLabelSource = new IntegerTextSource(param, (Function<Integer, String>)voiceCount -> {
         return voiceCount == 1 ? "Mono" : Integer.toString(voiceCount);
      });
      this.bindText((com.drarovan.ramona.core.TextTarget)parameterCombo.getTextBinding(), (TextSource)portLabelSource);
      LabelElement label = LabelElement.create(this.parameterName((Object)param));
      label.setAlignment(TextAlignment.RIGHT);
      // The second parameter gets a compact, fixed-width value field whose enabled state follows
      // EqualsCondition against 1, the same value the combo shows as Mono.
      ValueField valueField = ValueField.create(parameterField);
      valueField.setFormatter((ValueFormatter)v -> {
         return formatValue(v);
      });
      valueField.setWidth(new Pixels(61L));
      this.bind(valueField.getEnabledBinding(), new EqualsCondition(param, 1));

      valueField.setStyle(FieldStyle.COMPACT);
      Box rowPanel = Box.row(3);
      rowPanel.setAlignmentY(0.5F);
      rowPanel.setInset(3L);
      rowPanel.add(label);
      rowPanel.addGlue();
      rowPanel.add(valueField);
      rowPanel.add(parameterCombo);

      column.add(rowPanel);
      return parameterCombo;
   }

   private void addVoiceSection(Box column, VoiceSettings voiceInfo) {
      // Builds three rows from the voice settings and adds them as two groups: polyphony with
      // glide, stacking and the active-voice line first, then retrigger and the voice toggle with
      // mode.
      Box infoPanel = createRow();

      // Built once and shared; here it drives the retrigger row's visibility.
      EqualsCondition availableVoicesSource = new EqualsCondition(voiceInfo.getPolyphony(), 1);
      infoPanel.add(NotificationBuilder.create((BooleanParameter)voiceInfo.getVoiceToggle()));
      this.addParameterRow(infoPanel, voiceInfo.getVoiceMode());

      Box row3 = createRow();
      this.addLabel(row3, "Retrigger");
      ValueField field3 = ValueField.create(voiceInfo.getRetrigger());
      field3.setHeight(ButtonMode.FILL);
      row3.add(field3);
      this.bind(row3.getVisibleBinding(), availableVoicesSource);

      Box row1 = createRow();
      this.addModulationRow(row1, voiceInfo.getPolyphony(), voiceInfo.getGlideTime());

      Box row1b = createRow();
      ParameterDisplay combo1b = this.addParameterRow(row1b, voiceInfo.getVoiceStacking());
      // A stacking value of 1 is shown as "Off"; any other value shows its number, e.g. 4 shows
      // "4".
      IntegerTextSource comboSource1b = new IntegerTextSource(voiceInfo.getVoiceStacking(), (Function<Integer, String>)voiceCount -> {
         return voiceCount == 1 ? "Off" : Integer.toString(voiceCount);
      });
      this.bindText((com.drarovan.ramona.core.TextTarget)combo1b.getTextBinding(), (TextSource)comboSource1b);

      Box line2 = Box.row(3);
      line2.add(TextLabel.ofText("Active Voices"));
      line2.addGlue();
      // Joins the active and maximum voice parameters with " / ", e.g. 3 active of 8 displays "3 /
      // 8".
      line2.add(TextLabel.ofSource(new JoinedText(voiceInfo.getActiveVoices(), " / ", voiceInfo.getMaxVoices())));
      line2.setInset(5L);

      this.addGroup(column, new Component[]{row1, row1b, ContentFrame.wrapUniform(line2, 3)});
      this.addGroup(column, new Component[]{row3, infoPanel});
   }

   private Component buildModulationTab(DeviceRef deviceRef) {
      Component buildInsPanel = this.buildUpperPanel(deviceRef);
      Component currentModsPanel = this.buildLowerPanel(deviceRef);

      // The header bar is used as the tab bar and also placed above the tabbed panel in the
      // column.
      TabHeaderBar gap = TabHeaderBar.create();

      TabbedPanel tabbedPanel = TabbedPanel.create();
      tabbedPanel.setBackground((Paint)this.getTheme().panelBackground());
      tabbedPanel.setContentPadding(0);
      tabbedPanel.setTabSpacing(3);
      tabbedPanel.setTabBar((TabBar)gap);
      // Tabs are identified only by their icon names, since titles are hidden.
      tabbedPanel.setShowTitles(false);
      tabbedPanel.setHeight(FillSize.get());
      tabbedPanel.setIconSet((IconSet)this.getIcons().tabIcons());

      tabbedPanel.addTab("buildin_modulations_tab.svg", buildInsPanel);
      tabbedPanel.addTab("modulation_destinations_tab.svg", currentModsPanel);
      // The selected tab is bound to the device's modulation state rather than kept in the panel.
      this.bind(tabbedPanel.getSelectedTabBinding(), deviceRef.getModulationState().selectedTab());

      StackPanel column = StackPanel.create();
      column.setSpacing(0);
      column.add(gap);
      column.add(tabbedPanel);

      // The frame has no padding; the section background and the "Inspector Section" border come
      // from the theme and style sheet.
      ContentFrame result = ContentFrame.wrapUniform(column, 0);
      result.setBackground((Paint)this.getTheme().sectionBackground());
      result.setBorder(this.getStyleSheet().lookup("Inspector Section").getBorder());
      result.setHeight(FillSize.get());
      return result;
   }

   private Component buildUpperPanel(DeviceRef deviceRef) {
      BuiltInModulationsPanel result = BuiltInModulationsPanel.create(deviceRef);
      result.setBackground((Paint)this.getTheme().panelBackground());
      result.setHeight(FillSize.get());
      return result;
   }

   private Component buildLowerPanel(DeviceRef deviceRef) {
      ModulationDestinationsPanel result = ModulationDestinationsPanel.create(deviceRef);
      result.setBackground((Paint)this.getTheme().panelBackground());
      result.setHeight(FillSize.get());
      return result;
   }

   private Component buildDevicePanel(DeviceRef deviceRef) {
      // Stacks the header, the optional extra section and the modulation tab in that order.
      Box rootComponent = Box.column(2);
      rootComponent.add(this.buildHeaderSection(deviceRef));

      Component extraSection = this.buildExtraSection(deviceRef);
      if (extraSection != null) {
         rootComponent.add(extraSection);
      }

      Component modulationTab = this.buildModulationTab(deviceRef);
      rootComponent.add(modulationTab);
      return rootComponent;
   }

   private Component buildExtraSection(DeviceRef deviceRef) {
      DeviceModel deviceModel = deviceRef.getModel();
      // A native device without a layout and any model that is neither native nor instrument both
      // return null, so buildDevicePanel adds nothing.
      if (deviceModel instanceof NativeDevice) {
         NativeDevice device = (NativeDevice)deviceModel;
         DeviceLayout extraSection = device.getLayout();
         if (extraSection != null) {
            return LayoutRenderer.render(extraSection);
         }
      } else if (deviceModel instanceof InstrumentDevice) {
         InstrumentDevice mpeDevice = (InstrumentDevice)deviceModel;
         return this.buildMpeSection(mpeDevice);
      }

      return null;
   }

   private Component buildMpeSection(InstrumentDevice mpeDevice) {
      Box container = createRow();

      ChoiceField mpeTitleSource = ChoiceField.create(mpeDevice.getMpeMode());
      mpeTitleSource.setHeight(ButtonMode.FILL);
      this.addItem(container, labeled(mpeTitleSource));

      // The MPE toggle button fills the row width; the range display next to it is visible only
      // while MPE is enabled.
      ButtonBuilder mpeButton = ButtonBuilder.create((BooleanParameter)mpeDevice.getMpeEnabled());
      mpeButton.setHeight(ButtonMode.FILL);
      mpeButton.setWidth(FillSize.get());
      mpeButton.setText("MPE");

      Box mpeRow = createRow();

      ParameterDisplay mpeVoicesField = ParameterDisplay.create((ParameterModel)mpeDevice.getMpeRange());
      mpeVoicesField.setStyleName("Display");
      mpeVoicesField.setFramed(false);
      mpeVoicesField.setHeight(ButtonMode.FILL);
      mpeVoicesField.setLeftPadding(2);
      mpeVoicesField.setWidth(Defaults.get());
      mpeVoicesField.setRightPadding(2);
      mpeVoicesField.setFormat(DisplayFormat.get());
      this.bind(mpeVoicesField.getVisibleBinding(), new BooleanCondition(mpeDevice.getMpeEnabled()));

      this.addItem(mpeRow, mpeButton);
      this.addItem(mpeRow, mpeVoicesField);
      // The whole MPE row, button included, is enabled only while the device reports MPE support;
      // the mode choice above sits outside this row.
      this.bind(mpeRow.getEnabledBinding(), mpeDevice.getMpeSupported());

      container.add(mpeRow);

      Box resultPanel = createRow();
      this.addGroup(resultPanel, new Component[]{container});

      return resultPanel;
   }

   /**
    * Repeats the header's name field and two option builders with a "mixed" placeholder and no
    * device-specific controls.
    */
   private Component buildMixedRow() {
      ViewContext viewContext = this.getViewContext();
      TextField textField = this.createNameField(viewContext.getNameParameter());
      textField.setPlaceholder("mixed");
      textField.setHeight(ButtonMode.FILL);

      NotificationBuilder modifiedBuilder = NotificationBuilder.create((BooleanParameter)viewContext.getFirstOption().getParameter());
      this.bind(modifiedBuilder.getActiveBinding(), viewContext.getFirstOption().isAvailable());

      NotificationBuilder errorBuilder = NotificationBuilder.create((BooleanParameter)viewContext.getSecondOption().getParameter());
      this.bind(errorBuilder.getActiveBinding(), viewContext.getSecondOption().isAvailable());

      Box row = createRow();
      this.addGroup(row, new Component[]{textField, modifiedBuilder, errorBuilder});

      return row;
   }

   private void refreshRoot() {
      // A multi-selection only gets the shared name and option controls
      if (selection.hasMultiple()) {
         Component mixedRow = this.buildMixedRow();
         mixedRow.setStretch(true);
         this.rootContainer.setContent(mixedRow);
         return;
      }

      // A single selection takes its first element as a DeviceRef; each call builds a new device
      // panel and replaces the previous content.
      DeviceRef deviceRef = (DeviceRef)selection.get(0);
      Component devicePanel = this.buildDevicePanel(deviceRef);
      devicePanel.setStretch(true);
      this.rootContainer.setContent(devicePanel);
   }

   @Override
   protected void onShow() {
      super.onShow();
   }

   @Override
   protected void onHide() {
      super.onHide();
   }

   private void onRefresh(SelectionChangeEvent event) {
      // Ignores the event's details and rebuilds the entire content on every selection change.
      this.refreshRoot();
   }
}

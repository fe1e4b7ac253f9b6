/*
 * Builds a scrollable three-column settings panel for a device model, and saves the document's
 * device after checking its object IDs. Which sections appear depends on whether the model has a
 * document and on which of the processor, voice and embedded model types it is. Each type is
 * tested on its own. The Save button carries an action built from a Save device key and the
 * panel's action context. save runs validateIds first and then the writer that matches the
 * document's model.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.IdentifiedObject;
import com.drarovan.ramona.core.EditorSource;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DeviceSaver extends DevicePanelBase implements SaveTarget {
   static final boolean assertionsDisabled = !DeviceSaver.class.desiredAssertionStatus();

   /**
    * Runs build, then finishSetup, and checks isSetUp only with assertions enabled.
    */
   public static DeviceSaver create(DeviceModel model) {
      DeviceSaver saver = new DeviceSaver();
      saver.build(model);
      saver.finishSetup();
      if (!assertionsDisabled && !Checks.verify(saver.isSetUp())) {
         throw new AssertionError();
      } else {
         return saver;
      }
   }

   protected DeviceSaver() {
   }

   protected final void build(DeviceModel model) {
      super.initPanel();
      this.setModel(model);
      GridPanel grid = GridPanel.withColumns(3);
      grid.setRowSpacing(3L);
      grid.setFillWidth(true);
      grid.setPadding(Spacing.standard());
      grid.setAlignment(0.5F);
      ButtonWidget saveButton = ButtonWidget.withLabel("Save");
      saveButton.setAction((ButtonAction)ParamValue.of(new ParamKey("Save device"), this.getActionContext()));
      saveButton.setIcon("add_to_library.svg");
      saveButton.setStyle(ButtonStyle.standard());
      saveButton.setSizing(Defaults.sizing());
      grid.add(saveButton);
      grid.add(Separator.create());
      DeviceDocument document = model.getDocument();
      // The spreadsheet export toggle here and the context menu and inspector rows further down
      // appear only when the model has a document.
      if (document != null) {
         ButtonBuilder spreadsheetButton = ButtonBuilder.create();
         spreadsheetButton.setLabel("Excel 97");
         spreadsheetButton.setStyle(ButtonStyle.standard());
         spreadsheetButton.setSizing(Defaults.sizing());
         bind(spreadsheetButton.getToggleTarget(), document.getDebugOptions().getSpreadsheetExport());
         grid.add(this.wrapWithSource("Spreadsheet", spreadsheetButton));
         grid.add(Separator.create());
      }

      // These subtype checks are not exclusive, so a model of more than one type gets every
      // matching section.
      if (model instanceof ProcessorDeviceModel) {
         ProcessorDeviceModel processorModel = (ProcessorDeviceModel)model;
         ProcessorSettings settings = processorModel.getSettings();
         ButtonBuilder execOrderButton = ButtonBuilder.create();
         execOrderButton.setLabel("Show");
         execOrderButton.setStyle(ButtonStyle.standard());
         execOrderButton.setSizing(Defaults.sizing());
         bind(execOrderButton.getToggleTarget(), settings.getDiagnostics().getShowExecutionOrder());
         grid.add(this.wrapWithSource("Exec order", execOrderButton));
         grid.add(Separator.create());
         NumberFieldBuilder thresholdField = NumberFieldBuilder.create();
         thresholdField.setSizing(Defaults.sizing());
         // The field limits keep the sleep threshold between -160 and -60 dB and the timeout
         // between 0 and 1 second.
         thresholdField.setMinimum(-160.0D);
         thresholdField.setMaximum(-60.0D);
         thresholdField.setFormat(new ValueFormat(ScaleType.DECIBEL, UnitType.DECIBEL, "Sleep Threshold"));
         bind(thresholdField.getValueTarget(), settings.getSleepThreshold());
         NumberFieldBuilder timeoutField = NumberFieldBuilder.create();
         timeoutField.setSizing(Defaults.sizing());
         timeoutField.setMinimum(0.0D);
         timeoutField.setMaximum(1.0D);
         timeoutField.setFormat(new ValueFormat(ScaleType.LINEAR, UnitType.SECONDS, "Sleep Timeout"));
         bind(timeoutField.getValueTarget(), settings.getSleepTimeout());
         grid.add(this.wrapWithTitle("Threshold", thresholdField));
         grid.add(this.wrapWithTitle("Timeout", timeoutField));
         grid.add(Separator.create());
         grid.add(this.wrapWithTitle("Header", settings.getHeader()));
         grid.add(this.wrapWithTitle("Maximized", settings.getMaximized()));
         grid.add(this.wrapWithTitle("Synth Overview", settings.getSynthOverview()));
         grid.add(this.wrapWithTitle("Synth Detail", settings.getSynthDetail()));
         grid.add(this.wrapWithTitle("Mixer EQ", settings.getMixerEq()));
      }

      if (model instanceof VoiceDeviceModel) {
         VoiceDeviceModel voiceModel = (VoiceDeviceModel)model;
         VoiceSettings voiceSettings = voiceModel.getVoiceSettings();
         grid.add(this.wrapWithTitle("Detail", voiceSettings.getDetail()));
         grid.add(NotificationBuilder.forFlag("Can be polyphonic", voiceSettings.getCanBePolyphonic()));
         grid.add(NotificationBuilder.forFlag("Should be polyphonic by default", voiceSettings.getPolyphonicByDefault()));
      }

      if (model instanceof EmbeddedDeviceModel) {
         EmbeddedDeviceModel embeddedModel = (EmbeddedDeviceModel)model;
         grid.add(this.wrapWithTitle("Embedded", embeddedModel.getEmbedInfo().getEmbedded()));
      }

      if (document != null) {
         grid.add(this.wrapWithTitle("Context menu", document.getContextMenu()));
         grid.add(this.wrapWithTitle("Inspector", document.getInspector()));
      }

      grid.finishLayout();
      ScrollPanel scrollPanel = ScrollPanel.wrap(grid);
      scrollPanel.setFillViewport(true);
      scrollPanel.setHorizontalScroll(false);
      this.setContent(scrollPanel);
   }

   /**
    * Builds a two-column row from the title label, padded with the values 2, 8, 0, 0, and the
    * content, which gets a width hint of 68.
    */
   private Component wrapWithTitle(String title, Component content) {
      GridPanel row = GridPanel.of(2, new Component[]{ContentFrame.withPadding(TextLabel.of(title), 2, 8, 0, 0), content});
      content.setLayoutHint(new WidthHint(68L));
      row.setMargin(Spacing.standard());
      return row;
   }

   /**
    * Turns an editor source into an editor with inline buttons and titles it like any other row.
    */
   private Component wrapWithSource(String title, EditorSource source) {
      Component editor = EditorFactory.create(source);
      editor.setButtonMode(ButtonMode.INLINE);
      return this.wrapWithTitle(title, editor);
   }

   /**
    * Throws SaveException listing each collected object as its toString, a colon and its ID, with
    * ID_MISSING in place of an empty ID; nothing is thrown when collectIds adds no entry.
    */
   private void validateIds(DeviceDocument document) throws SaveException {
      // Filled with every object whose ID clashes; an empty ID means it has none.
      Map idMap = new HashMap();
      document.collectIds(false, idMap);
      if (idMap.size() > 0) {
         String message = "Error saving device.\n\nDuplicate IDs:\n";

         for(Map.Entry entry : (Set<Map.Entry>)idMap.entrySet()) {
            String value = (String)entry.getValue();
            message = message + ((IdentifiedObject)entry.getKey()).toString() + " : " + (value.isEmpty() ? "ID_MISSING" : value) + "\n";
         }

         throw new SaveException(message);
      }
   }

   /**
    * Does nothing without a document. Validation runs first, so a clash stops the save before any
    * writer runs. The writer is chosen by the document's adapter model, checking processor, then
    * voice, then embedded; a model of none of these is not written and reports nothing.
    */
   public void save() {
      DeviceDocument document = this.getModel().getDocument();
      if (document != null) {
         try {
            this.validateIds(document);
            DeviceModel model = (DeviceModel)document.getAdapter(DeviceModel.class);
            if (model instanceof ProcessorDeviceModel) {
               ProcessorDeviceWriter.save((ProcessorDeviceModel)model, null, this);
            } else if (model instanceof VoiceDeviceModel) {
               VoiceDeviceWriter.save((VoiceDeviceModel)model, null, this);
            } else if (model instanceof EmbeddedDeviceModel) {
               EmbeddedDeviceWriter.save((EmbeddedDeviceModel)model, null, this);
            }
         } catch (SaveException e) {
            Checks.ERROR_REPORTER.report(e);
            AppServices.get().showMessage("save_device_error", new Object[]{e.getLocalizedMessage()});
         }

      }
   }
}

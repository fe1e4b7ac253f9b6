/*
 * Renders a header from the part, device and preset slots inherited from AbstractDeviceSlots and
 * rebuilds it whenever one of them changes. create() runs initialize (node setup, initBase, first
 * build) and then completeInitialization. No slot is set at that point, so the first header holds
 * none of the part, device or preset sections. Each onXSet override calls refreshHeader, which
 * replaces the content with a freshly built column rather than patching the old one.
 */
package unnamed;

public class DeviceHeaderWidget extends AbstractDeviceSlots implements DeviceHeaderContract {

   public static DeviceHeaderWidget create() {
      DeviceHeaderWidget ac = new DeviceHeaderWidget();
      ac.initialize();
      ac.completeInitialization();
      assert Assertions.check(ac.isInitialized());

      return ac;
   }

   protected DeviceHeaderWidget() {
   }

   protected final void initialize() {
      super.initializeNode();
      initBase();
      this.refreshHeader();
   }

   private void refreshHeader() {
      this.setContent(this.buildHeader());
   }

   protected Component buildHeader() {
      // Sections are added top to bottom, and only for slots that are non-null. The hotswap button
      // and the final preset row depend on the device, not on the preset slot.
      LayoutBox column = LayoutBox.create(7);

      column.setAlignment(0.5F);
      PartRef part = this.getPart();
      if (part != null) {
         column.add(this.createTextLabel("Part"));
         column.add(this.createNameLabel((DisplayName) part.getPartName()));
         column.addBreak();
      }

      DeviceRef device = this.getDevice();
      if (device != null) {
         column.add(this.createTextLabel("Device"));

         LayoutBox devicePathRow = LayoutBox.create(7);
         column.add(devicePathRow);
         devicePathRow.add(this.createTextLabel(device.getDefinition().getName()));

         // Enclosing devices are prepended so the row reads outermost first.
         for (DeviceRef parentDevice = (DeviceRef) device.findAncestor(DeviceRef.class);
              parentDevice != null; parentDevice = (DeviceRef) parentDevice.findAncestor(DeviceRef.class)) {
            // For device C inside B inside A, the row starts as C, becomes B / C, then A / B / C.
            // Each pass inserts the separator first and the name before it, both at index 0.
            devicePathRow.insert(this.createTextLabel("/"), 0);
            devicePathRow.insert(this.createTextLabel(parentDevice.getDefinition().getName()), 0);
         }
      }

      PresetRef preset = this.getPreset();
      if (preset != null) {
         // This separator goes straight into the column, not the device row, so it shows even when
         // no device is set.
         column.add(this.createTextLabel("/"));

         column.add(this.createNameLabel((DisplayName) preset.getPresetName()));
      }
      column.addBreak();
      if (device != null) {
         column.add(this.createHotswapButton());
         column.add(this.createTextLabel("Preset"));
         column.add(this.createNameLabel((DisplayName) device.getPresetName()));
      }

      return ContentFrame.wrap(column, HeaderStyles.INSET, HeaderStyles.INSET, 0, 0);
   }

   private HotswapButton createHotswapButton() {
      ButtonBuilder button = ButtonBuilder.create();
      button.setIcon("hotswap.svg");
      button.setStyleName("Bubble Popup Toggle");
      button.setHorizontalMode(ButtonMode.CENTERED);
      button.setVerticalMode(ButtonMode.CENTERED);
      button.setAction(Localizer.lookup("popup_browser.device_hotswap.click"));
      return button;
   }

   private Component createTextLabel(String name) {
      ColorValue textColor = this.getPalette().getTextColor();
      LabelElement label = LabelElement.forText(name);
      label.setFont((FontStyle) this.getApplication().getStyles().getLabelFont());
      label.setTextColor((ColorSource) textColor);
      return label;
   }

   private Component createNameLabel(DisplayName displayName) {
      // Name labels take their color from the current part, whichever slot they display.
      ColorValue textColor = HeaderStyles.nameColor(this.getPalette(), this.getPart());
      LabelElement label = LabelElement.forName(displayName);
      label.setFont((FontStyle) this.getApplication().getStyles().getLabelFont());
      label.setTextColor((ColorSource) textColor);
      return label;
   }

   @Override
   protected void onPartSet(PartRef newValue) {
      super.onPartSet(newValue);
      // Rebuilds from all three slots, so any single change refreshes the whole header.
      this.refreshHeader();
   }

   @Override
   protected void onDeviceSet(DeviceRef newValue) {
      super.onDeviceSet(newValue);
      this.refreshHeader();
   }

   @Override
   protected void onPresetSet(PresetRef newValue) {
      super.onPresetSet(newValue);
      this.refreshHeader();
   }
}

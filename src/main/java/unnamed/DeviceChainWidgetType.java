/*
 * Declares a widget type, exposed as the single INSTANCE built by the private constructor, whose
 * device class is ComplexDeviceChainWidget and whose package path is core/device; init fills it
 * with the default entries.
 */
package unnamed;

import java.util.List;

public class DeviceChainWidgetType extends WidgetType {
   public static final DeviceChainWidgetType INSTANCE = new DeviceChainWidgetType();

   private DeviceChainWidgetType() {
      super("complex_device_chain_widget", 2606);
   }

   protected DeviceChainWidgetType(String name, int id) {
      super(name, id);
   }

   @Override
   public void init() {
      this.populate(WidgetType.DEFAULT_ENTRIES);
   }

   @Override
   protected void populate(List entries) {
      super.populate(entries);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getDeviceClass() {
      return ComplexDeviceChainWidget.class;
   }

   @Override
   public String getPackagePath() {
      return "core/device";
   }
}

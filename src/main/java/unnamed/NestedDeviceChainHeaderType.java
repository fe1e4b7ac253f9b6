/*
 * Singleton descriptor for the nested device chain header widget, built on HeaderTypeBase from a
 * fixed name and number. It reports NestedDeviceChainWidget as its widget class, is not resizable
 * and sits under core/track. createPeer and createView both go through createHeaderWidget, so each
 * returns a new NestedDeviceChainWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NestedDeviceChainHeaderType
   extends HeaderTypeBase
{
   public static final NestedDeviceChainHeaderType instance = new NestedDeviceChainHeaderType();


   private NestedDeviceChainHeaderType()
   {
      super("mixer_nested_device_chain_header_widget", 2870);
   }

   @Override
   public void collectSettings()
   {
      // Registers the settings inherited from HeaderTypeBase and adds none of its own.
      addSettings(HeaderTypeBase.SETTINGS);
   }

   @Override
   protected void addSettings(List list)
   {
      super.addSettings(list);
   }

   @Override
   public void initialize()
   {
      super.initialize();
   }

   @Override
   public Class getWidgetClass()
   {
      return NestedDeviceChainWidget.class;
   }

   protected NestedDeviceChainWidget createHeaderWidget()
   {
      return new NestedDeviceChainWidget();
   }

   @Override
   public boolean isResizable()
   {
      return false;
   }

   @Override
   public String getCategoryPath()
   {
      return "core/track";
   }

   @Override
   protected AbstractNode createPeer()
   {
      return createHeaderWidget();
   }

   @Override
   protected ModelObject createView()
   {
      return createHeaderWidget();
   }
}

/*
 * Singleton descriptor for the nested device chain inspector, built on MixerNestedDeviceChainMixer
 * from a fixed name and number. It reports NestedDeviceChainInspector as its widget class and
 * files it under core/track. createTrack, createPeer and createView all delegate to
 * createInspector, so each returns a new NestedDeviceChainInspector from the protected
 * constructor, without running initialize.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NestedDeviceChainInspectorType
   extends MixerNestedDeviceChainMixer
{
   public static final NestedDeviceChainInspectorType instance = new NestedDeviceChainInspectorType();


   private NestedDeviceChainInspectorType()
   {
      super("mixer_nested_device_chain_inspector_widget", 2597);
   }

   @Override
   public void collectSettings()
   {
      // Only the parent type's settings are registered.
      addSettings(MixerNestedDeviceChainMixer.SETTINGS);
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
      return NestedDeviceChainInspector.class;
   }

   protected NestedDeviceChainInspector createInspector()
   {
      return new NestedDeviceChainInspector();
   }

   @Override
   public String getCategoryPath()
   {
      return "core/track";
   }

   @Override
   protected MixerNestedDeviceChainTrack createTrack()
   {
      return createInspector();
   }

   @Override
   protected AbstractNode createPeer()
   {
      return createInspector();
   }

   @Override
   protected ModelObject createView()
   {
      return createInspector();
   }
}

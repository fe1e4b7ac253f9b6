/*
 * Singleton descriptor for the mixer meters widget, built on WidgetTypeBase from a fixed name and
 * number. It names MixerMetersWidget as its widget class, is not resizable and is filed under
 * core/track. Frame, overlay and view creation all go through createMetersWidget, so each returns
 * a new MixerMetersWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MixerMetersWidgetType
   extends WidgetTypeBase
{
   /**
    * Built eagerly when the class loads; the private constructor keeps this the only instance.
    */
   public static final MixerMetersWidgetType instance = new MixerMetersWidgetType();


   private MixerMetersWidgetType()
   {
      super("mixer_meters_widget", 2789);
   }

   @Override
   public void collectSettings()
   {
      addSettings(WidgetTypeBase.SETTINGS);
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
      return MixerMetersWidget.class;
   }

   protected MixerMetersWidget createMetersWidget()
   {
      return new MixerMetersWidget();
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
   protected ContentFrame createFrame()
   {
      return createMetersWidget();
   }

   @Override
   protected Overlay createOverlay()
   {
      return createMetersWidget();
   }

   @Override
   protected ModelObject createView()
   {
      return createMetersWidget();
   }
}

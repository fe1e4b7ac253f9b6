/*
 * Singleton setting descriptor built on SettingBase from a fixed name and number. It registers
 * only SettingBase's settings, reports ProjectsLocationValue as its value class and is not
 * resizable. createView returns a new ProjectsLocationValue through createLocationValue.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ProjectsLocationSetting
   extends SettingBase
{
   /**
    * Created when the class loads; the private constructor makes this the only instance.
    */
   public static final ProjectsLocationSetting instance = new ProjectsLocationSetting();


   private ProjectsLocationSetting()
   {
      super("my_projects_location", 1944);
   }

   @Override
   public void collectSettings()
   {
      addSettings(SettingBase.SETTINGS);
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
      return ProjectsLocationValue.class;
   }

   protected ProjectsLocationValue createLocationValue()
   {
      return new ProjectsLocationValue();
   }

   @Override
   public boolean isResizable()
   {
      return false;
   }

   @Override
   protected ModelObject createView()
   {
      return createLocationValue();
   }
}

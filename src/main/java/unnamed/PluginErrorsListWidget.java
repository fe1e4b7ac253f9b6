/*
 * Singleton widget definition for the plugin-errors list that produces PluginErrorsPanel
 * instances. The public factories createNode, createObject and getModel go through
 * PluginErrorsPanel.create. The protected newNode and newObject instead build a panel directly
 * through its constructor via createModel. Help for this widget points at the plugin-management
 * preferences path.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class PluginErrorsListWidget extends WidgetDefinition
{
   private PluginErrorsListWidget()
   {
      super( "plugin_errors_list_widget", 2640 );
   }

   @Override
   public void defineProperties()
   {
      addProperties( DEFAULT_PROPERTIES );
   }

   @Override
   protected void addProperties( List descriptions )
   {
      super.addProperties( descriptions );
   }

   @Override
   public void completeDefinition()
   {
      super.completeDefinition();
   }

   @Override
   public boolean isInstantiable()
   {
      return true;
   }

   @Override
   public Class getInstanceClass()
   {
      return PluginErrorsPanel.class;
   }

   public PluginErrorsPanel getModel()
   {
      return PluginErrorsPanel.create();
   }

   @Override
   public String getHelpPath()
   {
      return "preferences/plugin_management";
   }

   /**
    * The private constructor makes this the only instance, and AbstractPluginErrorsPage returns it
    * from getPage.
    */
   public static final PluginErrorsListWidget INSTANCE = new PluginErrorsListWidget();

   @Override
   public AbstractNode createNode()
   {
      return getModel();
   }

   @Override
   protected AbstractNode newNode()
   {
      return createModel();
   }

   @Override
   public ModelObject createObject()
   {
      return getModel();
   }

   @Override
   protected ModelObject newObject()
   {
      return createModel();
   }

   /**
    * Subclasses can override this to change what newNode and newObject build.
    */
   protected PluginErrorsPanel createModel()
   {
      return new PluginErrorsPanel();
   }

}

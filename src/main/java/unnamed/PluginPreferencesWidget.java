/*
 * Describes the floating plug-in preferences page in the preferences category and acts as its
 * single shared descriptor. The public createPanel, createNode and createModelObject methods
 * return pages built by PluginPreferences.create4, which runs initWidgets and finishInit. The
 * protected new methods return pages made only by the constructor, through createPage.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class PluginPreferencesWidget extends FloatPreferencesWidget
{
    // Constructor
    
    private PluginPreferencesWidget()
    {
        super("float_plugin_preferences_widget", 3138);
    }
    
    @Override
    public void declare()
    {
        declareSlots(SLOTS);
    }
    
    @Override
    public void initialize()
    {
        super.initialize();
    }
    
    @Override
    protected void declareSlots(List slots)
    {
        super.declareSlots(slots);
    }
    
    @Override
    public Class getInstanceClass()
    {
        // Names the concrete page class, which matches the type that
        // AbstractPluginPreferences.copySelf casts to.
        return PluginPreferences.class;
    }
    
    protected PluginPreferences createPage()
    {
        return new PluginPreferences();
    }
    
    @Override
    public boolean isFloating()
    {
        return true;
    }
    
    public PluginPreferences getPage()
    {
        return PluginPreferences.create4();
    }
    
    @Override
    public String getCategory()
    {
        return "preferences";
    }
    
    @Override
    public PreferencesPanel createPanel()
    {
        return getPage();
    }
    
    @Override
    protected PreferencesPanel newPanel()
    {
        return createPage();
    }
    
    @Override
    public AbstractNode createNode()
    {
        return getPage();
    }
    
    @Override
    protected AbstractNode newNode()
    {
        return createPage();
    }
    
    @Override
    public ModelObject createModelObject()
    {
        return getPage();
    }
    
    @Override
    protected ModelObject newModelObject()
    {
        return createPage();
    }
    
    /**
     * The only instance, since the constructor is private. AbstractPluginPreferences returns it as
     * every page's descriptor.
     */
    public static final PluginPreferencesWidget INSTANCE = new PluginPreferencesWidget();
}

/*
 * Describes the floating library preferences page in the preferences category and acts as its
 * single shared descriptor. Pages are built by two routes. The public createPanel, createNode and
 * createModelObject methods go through getPage and LibraryPreferences.create8. The protected
 * newPanel, newNode and newModelObject methods call the bare constructor through createPage and
 * skip create8.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class LibraryPreferencesWidget extends FloatPreferencesWidget
{
    // Constructor
    
    private LibraryPreferencesWidget()
    {
        super("float_library_preferences_widget", 3096);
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
        // AbstractLibraryPreferences.copySelf casts to.
        return LibraryPreferences.class;
    }
    
    protected LibraryPreferences createPage()
    {
        return new LibraryPreferences();
    }
    
    @Override
    public boolean isFloating()
    {
        return true;
    }
    
    public LibraryPreferences getPage()
    {
        return LibraryPreferences.create8();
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
     * The only instance, since the constructor is private. AbstractLibraryPreferences returns it
     * as the descriptor of every page.
     */
    public static final LibraryPreferencesWidget INSTANCE = new LibraryPreferencesWidget();
}

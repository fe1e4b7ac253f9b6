/*
 * Describes a zone group in the sampling category that is not top-level and whose instances are
 * UngroupedZonesPanel objects. It is its own single shared instance, since the constructor is
 * private. Both newGroupPanel and newModelObject build a bare panel through createPage.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class UngroupedZonesGroup extends ZoneGroupWidget
{
    // Constructor
    
    private UngroupedZonesGroup()
    {
        super("ungrouped_zones_multisample_zone_group", 3333);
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
        // Runs after the base slot declaration, so the not_engine flag is set on top of whatever
        // that declaration set up.
        setFlag("not_engine", true);
    }
    
    @Override
    public Class getInstanceClass()
    {
        return UngroupedZonesPanel.class;
    }
    
    protected UngroupedZonesPanel createPage()
    {
        return new UngroupedZonesPanel();
    }
    
    @Override
    public boolean isTopLevel()
    {
        return false;
    }
    
    @Override
    public String getCategory()
    {
        return "sampling";
    }
    
    @Override
    protected ZoneGroupPanel newGroupPanel()
    {
        return createPage();
    }
    
    @Override
    protected ModelObject newModelObject()
    {
        return createPage();
    }
    
    public static final UngroupedZonesGroup INSTANCE = new UngroupedZonesGroup();
}

/*
 * Defines the panel type whose instances are MappingsPanel. Its value, overlay, content-frame and
 * settings-target factory hooks all return a fresh panel from createPanel. It adds no parameters
 * of its own beyond the inherited ones and reports itself as not persistent.
 */
package unnamed;

import java.util.List;

public class MappingsBrowserPanelWidget extends PanelDefinition
{
  private MappingsBrowserPanelWidget()
  {
    super( "mappings_browser_panel_widget", 3118 );
  }

  
    @Override
  public void initialize()
  {
    setSuperType( PanelDefinition.SUPER_TYPE );
  }

  @Override
  protected void collectParameters( List list )
  {
    super.collectParameters( list );
  }


  @Override
  public void validate()
  {
    super.validate();
  }



  @Override
  public Class getInstanceClass()
  {
    return MappingsPanel.class;
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createValue()
  {
    return createPanel();
  }


  @Override
  protected Overlay createOverlay()
  {
      return createPanel();
    }
    @Override
    protected ContentFrame createContentFrame()
    {
      return createPanel();
     }
   @Override
  protected SettingsTargetC createSettingsTarget()
  {
    return createPanel();
  }

  /**
   * Each call returns a new, separate panel built with the no-argument constructor, so no
   * initPanel content is set up on this path.
   */
  protected MappingsPanel createPanel()
  {
    return new MappingsPanel();
  }


  @Override
  public boolean isPersistent()
  {
    return false;
  }

  @Override
  public String getModulePath()
  {
    return "core/mappings";
  }


  /**
   * Shared descriptor returned by MappingsPanelBase for every definition and accessor lookup.
   */
  public static final MappingsBrowserPanelWidget INSTANCE = new MappingsBrowserPanelWidget();
}

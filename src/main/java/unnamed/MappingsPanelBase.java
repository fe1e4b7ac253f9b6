/*
 * Abstract base for MappingsPanel that fixes the types the framework sees. Every definition,
 * accessor and factory lookup returns MappingsBrowserPanelWidget.INSTANCE. Every copy method and
 * clone return getPanel, which is a Cloner copy of this object cast to MappingsPanel. initLayout
 * is final and empty, and it is called during MappingsPanel.initPanel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class MappingsPanelBase
  extends PanelView
  implements MappingsViewBase
{
  protected MappingsPanelBase()
  {}

  protected final void initLayout()
  {}

  public MappingsPanel getPanel()
  {
    // Casts this to MappingsPanel before copying, so a subclass that is not a MappingsPanel throws
    // ClassCastException. The copy is cast back to MappingsPanel as well.
    return ( MappingsPanel )
               new com.drarovan.ramona.core.Cloner().copy( (MappingsPanel) this );
  }


  public MappingsBrowserPanelWidget getBrowserWidget()
  {
    return MappingsBrowserPanelWidget.INSTANCE;
  }

  // these overriding methods have all the same body, and just restore the correct type

  @Override
  public void checkInvariants() throws InvariantFailedException
  {
    super.checkInvariants();
  }

  @Override
  public TypeDescriptor getTypeDescriptor()
  {
    return getBrowserWidget();
  }

  @Override
  public com.drarovan.ramona.core.Entity copyEntity()
  {
    return getPanel();
  }

  @Override
  public PanelDefinition getLayoutFactory()
  {
    return getBrowserWidget();
  }

  @Override
  public PanelView copyPanel()
  {
    return getPanel();
  }

  @Override
  public SettingsTargetDefinition getSettingsTargetDefinition()
  {
    return getBrowserWidget();
  }

  @Override
  public SettingsTargetC copySettingsTarget()
  {
    return getPanel();
  }

  @Override
  public ContentFrameDefinition getContentFrameDefinition()
  {
    return getBrowserWidget();
  }

  @Override
  public ContentFrame copyContentFrame()
  {
    return getPanel();
  }

  @Override
  public OverlayDefinition getOverlayDefinition()
  {
    return getBrowserWidget();
  }

  @Override
  public Overlay copyOverlay()
  {
    return getPanel();
  }

  @Override
  public SlotAccessor getSlotAccessor()
  {
    return getBrowserWidget();
  }

  @Override
  public StateOwner copyStateOwner()
  {
    return getPanel();
  }

  @Override
  public AtomAccessor getAtomAccessor()
  {
    return getBrowserWidget();
  }

  @Override
  public Component copyComponent()
  {
    return getPanel();
  }

  @Override
  public PresetAccessor getPresetAccessor()
  {
    return getBrowserWidget();
  }

  @Override
  public NodeAccessor copyNode()
  {
    return getPanel();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject copyValue()
  {
    return getPanel();
  }

  @Override
  public ModelAccessor getModelAccessor()
  {
    return getBrowserWidget();
  }
  @Override
  public Object clone()
  {
    return getPanel();
  }
}

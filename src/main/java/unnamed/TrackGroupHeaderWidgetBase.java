/*
 * Base for the header widget that answers its many accessor interfaces in two ways. Some return
 * the shared TrackGroupHeaderWidgetType singleton from getType. The rest return the result of
 * copy, which runs a new Copier on this widget. initBase does nothing, and validate only delegates
 * to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

public abstract class TrackGroupHeaderWidgetBase extends WidgetBase implements
    TrackGroupHeaderExtensionBase
{
    /**
     * Constructs a new TrackGroupHeaderWidgetBase object.
     */
    protected TrackGroupHeaderWidgetBase()
    {
        super();
    }

    protected final void initBase()
    {

    }

    /**
     * The casts need this object to be a TrackGroupHeaderWidget; any other subclass gets a
     * ClassCastException here and from every accessor below that calls copy.
     */
    public TrackGroupHeaderWidget copy()
    {
        return (TrackGroupHeaderWidget) new Copier()
        .copy((TrackGroupHeaderWidget) this);
    }

    /**
     * Always the same singleton, so every accessor below that calls getType returns one shared
     * object.
     */
    public TrackGroupHeaderWidgetType getType()
    {
        return TrackGroupHeaderWidgetType.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public StateAccessor getState()
    {
        return getType();
    }

    /**
     * getStateOwner and the other accessors that call copy hand back copy's result instead of
     * returning this directly.
     */
    @Override
    public ModelObject getStateOwner()
    {
        return copy();
    }

    @Override
    public WidgetType getViewType()
    {
        return getType();
    }

    @Override
    public WidgetBase getBase()
    {
        return copy();
    }

    @Override
    public ViewTypeInfo getViewTypeInfo()
    {
        return getType();
    }

    @Override
    public ViewContext getViewContext()
    {
        return copy();
    }

    @Override
    public TextStyles getTextStyles()
    {
        return getType();
    }

    @Override
    public LabelProperties getLabelProperties()
    {
        return copy();
    }

    @Override
    public ChannelWidget getChannelType()
    {
        return getType();
    }

    @Override
    public PanelFactory getPanelFactory()
    {
        return copy();
    }

    @Override
    public WidgetDefinition getDefinition()
    {
        return getType();
    }

    @Override
    public AbstractNode getNode()
    {
        return copy();
    }

    @Override
    public SlotAccessor getSlot()
    {
        return getType();
    }

    @Override
    public StateOwner getOwner()
    {
        return copy();
    }

    @Override
    public AtomAccessor getAtom()
    {
        return getType();
    }

    @Override
    public Component getComponent()
    {
        return copy();
    }

    @Override
    public PresetAccessor getPreset()
    {
        return getType();
    }

    @Override
    public NodeAccessor getNodeAccessor()
    {
        return copy();
    }

    @Override
    public ModelElement getSettings()
    {
        return copy();
    }

    @Override
    public ModelAccessor getModel()
    {
        return getType();
    }

    /**
     * clone goes through Copier and never calls Object.clone, so no CloneNotSupportedException can
     * arise and Cloneable is not needed.
     */
    @Override
    public Object clone()
    {
        return copy();
    }

}

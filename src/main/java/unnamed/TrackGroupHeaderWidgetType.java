/*
 * Describes the header widget type as one shared instance, registered under a fixed name and
 * number in the core/track category. Its node and element factories produce bare header widgets.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelElement;

public class TrackGroupHeaderWidgetType extends WidgetType
{
    /**
     * Created during class initialization; the constructor is private, so this is the only
     * instance.
     */
    public static final TrackGroupHeaderWidgetType INSTANCE = new TrackGroupHeaderWidgetType();

    /**
     * Constructs a new TrackGroupHeaderWidgetType object.
     */
    private TrackGroupHeaderWidgetType()
    {
        super("mixer_track_group_header_widget", 2756);
    }

    @Override
    public void initDefaults()
    {
        // Registers the parent type's fields; addFields and finishSetup add nothing beyond their
        // superclass versions.
        addFields(WidgetType.PARENT_FIELDS);
    }

    @Override
    protected void addFields(final List list)
    {
        super.addFields(list);
    }

    @Override
    public void finishSetup()
    {
        super.finishSetup();
    }

    @Override
    public Class getWidgetClass()
    {
        return TrackGroupHeaderWidget.class;
    }

    /**
     * Uses the no-argument constructor only, without initialize or complete, so the widget has no
     * document, context or content yet.
     */
    protected TrackGroupHeaderWidget createWidget()
    {
        return new TrackGroupHeaderWidget();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "core/track";
    }

    @Override
    protected AbstractNode createNode()
    {
        return createWidget();
    }

    @Override
    protected ModelElement createElement()
    {
        return createWidget();
    }
}

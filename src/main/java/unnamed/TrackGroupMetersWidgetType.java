/*
 * Describes the meters widget type as one shared instance with a fixed name and number in the
 * core/track category. Its node and element factories make bare meters widgets.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelElement;

public class TrackGroupMetersWidgetType extends ViewWidgetType
{
    /**
     * The private constructor makes this the only instance, created when the class is initialized.
     */
    public static final TrackGroupMetersWidgetType INSTANCE = new TrackGroupMetersWidgetType();

    /**
     * Constructs a new TrackGroupMetersWidgetType object.
     */
    private TrackGroupMetersWidgetType()
    {
        super("mixer_track_group_meters_widget", 3030);
    }

    @Override
    public void initDefaults()
    {
        // Registers the parent type's fields; addFields and finishSetup only delegate.
        addFields(ViewWidgetType.PARENT_FIELDS);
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
        return TrackGroupMetersWidget.class;
    }

    /**
     * Calls the bare constructor without initialize or complete, so the widget has no document or
     * content yet.
     */
    protected TrackGroupMetersWidget createWidget()
    {
        return new TrackGroupMetersWidget();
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

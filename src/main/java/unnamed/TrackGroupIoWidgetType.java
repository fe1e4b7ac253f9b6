/*
 * Describes the I/O widget type as a single shared instance with a fixed name and number in the
 * core/track category. Its node and element factories build bare I/O widgets.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelElement;

public class TrackGroupIoWidgetType extends ViewWidgetType
{
    /**
     * The private constructor makes this the only instance, created when the class is initialized.
     */
    public static final TrackGroupIoWidgetType INSTANCE = new TrackGroupIoWidgetType();

    /**
     * Constructs a new TrackGroupIoWidgetType object.
     */
    private TrackGroupIoWidgetType()
    {
        super("mixer_track_group_io_widget", 2927);
    }

    @Override
    public void initDefaults()
    {
        // Registers the parent type's fields; the overridden addFields and finishSetup only
        // delegate.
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
        return TrackGroupIoWidget.class;
    }

    /**
     * Calls the bare constructor without initialize or complete, so the result has no document or
     * content.
     */
    protected TrackGroupIoWidget createWidget()
    {
        return new TrackGroupIoWidget();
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

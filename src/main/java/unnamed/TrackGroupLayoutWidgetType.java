/*
 * Describes the layout widget type as one shared instance with a fixed name and number in the
 * core/track category. Its node and element factories make bare layout widgets.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelElement;

public class TrackGroupLayoutWidgetType extends ViewWidgetType
{
    /**
     * The private constructor makes this the only instance, built when the class is initialized.
     */
    public static final TrackGroupLayoutWidgetType INSTANCE = new TrackGroupLayoutWidgetType();

    /**
     * Constructs a new TrackGroupLayoutWidgetType object.
     */
    private TrackGroupLayoutWidgetType()
    {
        super("mixer_track_group_layout_widget", 2821);
    }

    @Override
    public void initDefaults()
    {
        // Registers the parent type's fields; addFields and finishSetup only delegate to the
        // superclass.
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
        return TrackGroupLayoutWidget.class;
    }

    /**
     * Uses the bare constructor without initialize or complete, so the widget has no content and
     * no stored context.
     */
    protected TrackGroupLayoutWidget createWidget()
    {
        return new TrackGroupLayoutWidget();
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

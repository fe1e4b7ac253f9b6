/*
 * Singleton class descriptor for the clip layers control widget model, registered under its name
 * and id. Its superclass is WidgetModelClass and its implementation class is
 * ClipLayersControlWidget. It adds no members in collectMembers and lazily builds a shared
 * descriptor for the source cursor field.
 */
package unnamed;

import java.util.List;

public class ClipLayersControl extends WidgetModelClass
{
    public static final ClipLayersControl INSTANCE = new ClipLayersControl();
    
    private ClipLayersControl()
    {
        super( "clip_layers_control_widget", 3157 );
    }

    protected ClipLayersControl( String name, int id )
    {
        super( name, id );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass(WidgetModelClass.INSTANCE);
    }

    @Override
    protected void collectMembers( final List members )
    {
        super.collectMembers( members );
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public Class getImplementationClass()
    {
        return ClipLayersControlWidget.class;
    }

    @Override
    public String getPackageName()
    {
        return "core/detail_editor";
    }

    /**
     * Static and created on the first call to getSourceCursorField; every later call returns that
     * same descriptor.
     */
    private static FieldDescriptor sourceCursor = null;

    @Override
    public FieldDescriptor getSourceCursorField()
    {
        if( sourceCursor == null )
        {
            sourceCursor = new FieldDescriptor( "source_cursor", 8871, INSTANCE, 394 );
        }
        assert Checks.check( sourceCursor != null );
        return sourceCursor;
    }
}

/*
 * StateAccessor base. Its no-argument constructor passes a null name, cast to String to pick that
 * overload.
 */
package unnamed;

public abstract class AbstractSurfaceSignal extends StateAccessor
{
    protected AbstractSurfaceSignal()
    {
        super( (String) null );
    }

    protected AbstractSurfaceSignal( String name, int id )
    {
        super( name, id );
    }
}

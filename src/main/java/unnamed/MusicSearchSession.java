/*
 * Singleton creatable class descriptor named music_search_session whose instances are
 * SearchSession objects. createInstance produces them by calling the createSession hook. It
 * extends CreatableClass, adds no members and reports itself as not persistent.
 */
package unnamed;

import java.util.List;

public class MusicSearchSession extends CreatableClass
{
    public static final MusicSearchSession INSTANCE = new MusicSearchSession();

    private MusicSearchSession()
    {
        super( "music_search_session", 1473 );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( CreatableClass.INSTANCE );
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
        return SearchSession.class;
    }

    @Override
    protected com.drarovan.ramona.core.DataObject createInstance()
    {
        return createSession();
    }

    /**
     * Hook for subclasses to supply a different SearchSession; the base version returns a new one
     * on each call.
     */
    protected SearchSession createSession()
    {
        return new SearchSession();
    }

    @Override
    public boolean isPersistent()
    {
        return false;
    }
}

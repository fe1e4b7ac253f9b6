/*
 * Holds metadata for one package id. Display fields come from a Properties object with defaults,
 * the archive size is fixed at construction, and the state is computed live by the manager from
 * files on disk. The state ValueModel caches the last computed state for observers and changes
 * only when refreshState runs.
 */
package com.drarovan.flt.packaging.manager;

import java.util.Properties;
import unnamed.ValueModel;

public class PackageInfo
{
    private final PackageManager manager;
    private final String id;
    private final Properties info;
    private final long size;
    private final ValueModel state = new ValueModel( null );

    PackageInfo( PackageManager manager, String id, Properties info, long size )
    {
        this.manager = manager;
        this.id = id;
        this.info = info;
        this.size = size;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        // Falls back to the id when the properties have no name.
        return info.getProperty( "name", id );
    }

    public String getAuthor()
    {
        return info.getProperty( "author", "" );
    }

    public String getIcon()
    {
        return info.getProperty( "icon", "" );
    }

    public long getSize()
    {
        return size;
    }

    /**
     * Not cached: each call asks the manager, which checks the marker file and the archive
     * timestamps.
     */
    public PackageState getState()
    {
        return manager.stateOf( this );
    }

    public boolean isInstalled()
    {
        return getState() == PackageState.INSTALLED;
    }

    /**
     * Refreshes before returning so a new observer starts from the current state.
     */
    public ValueModel getStateObservable()
    {
        refreshState();
        return state;
    }

    void refreshState()
    {
        state.setValue( getState() );
    }
}

package com.drarovan.flt.packaging.manager;

import java.util.Properties;

public class PackageInfo
{
    private final PackageManager manager;
    private final String id;
    private final Properties info;
    private final long size;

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

    public PackageState getState()
    {
        return manager.stateOf( this );
    }

    public boolean isInstalled()
    {
        return getState() == PackageState.INSTALLED;
    }
}

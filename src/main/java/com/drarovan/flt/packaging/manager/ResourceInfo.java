/*
 * Read-only view of one online resource's Properties from the package server, presented through
 * the unnamed.OnlineResource getters. Title and image have defaults, and the other plain keys
 * return null when absent.
 */
package com.drarovan.flt.packaging.manager;

import java.net.URI;
import java.util.Properties;

public class ResourceInfo implements unnamed.OnlineResource
{
    private final String id;
    private final Properties info;

    ResourceInfo( String id, Properties info )
    {
        this.id = id;
        this.info = info;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Missing or empty values give null; otherwise URI.create, which throws
     * IllegalArgumentException on bad syntax.
     */
    private URI uri( String key )
    {
        String value = info.getProperty( key );
        return value == null || value.isEmpty() ? null : URI.create( value );
    }

    /**
     * Splits on commas and drops whitespace around them and at both ends: " a , b,c " gives ["a",
     * "b", "c"]; a missing key gives null.
     */
    private String[] list( String key )
    {
        String value = info.getProperty( key );
        return value == null ? null : value.trim().split( "\\s*,\\s*" );
    }

    @Override
    public URI getUri()
    {
        return uri( "uri" );
    }

    @Override
    public String getImage()
    {
        return info.getProperty( "image", "" );
    }

    @Override
    public String getTitle()
    {
        // Falls back to the resource id when no title is set.
        return info.getProperty( "title", id );
    }

    @Override
    public String getDescription()
    {
        return info.getProperty( "description" );
    }

    @Override
    public String[] getRequiredPackages()
    {
        return list( "packages" );
    }

    @Override
    public String getRequiredVersion()
    {
        return info.getProperty( "version" );
    }

    @Override
    public URI getDocumentUri()
    {
        return uri( "document" );
    }

    @Override
    public String getActionId()
    {
        return info.getProperty( "action" );
    }

    @Override
    public String getActionLabel()
    {
        return info.getProperty( "action_label" );
    }

    @Override
    public String[] getPreferenceUuids()
    {
        return list( "preferences" );
    }
}

/*
 * Checks that text is a valid package id and returns it unchanged.
 */
package com.drarovan.flt.packaging.core;

import java.util.regex.Pattern;

public final class PackageIds
{
    /**
     * The first character must be a letter or digit, then letters, digits, dots, underscores or
     * hyphens: "a.b-1" passes, "-x" and "" fail.
     */
    private static final Pattern ID = Pattern.compile( "[A-Za-z0-9][A-Za-z0-9._-]*" );

    private PackageIds()
    {
    }

    public static String parse( String text ) throws InvalidPackageIdException
    {
        if ( text == null || !ID.matcher( text ).matches() )
        {
            throw new InvalidPackageIdException( "Invalid package id: " + text );
        }
        return text;
    }
}

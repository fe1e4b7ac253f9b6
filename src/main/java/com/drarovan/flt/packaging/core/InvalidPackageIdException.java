/*
 * Checked exception thrown when text is not a valid package id.
 */
package com.drarovan.flt.packaging.core;

public class InvalidPackageIdException extends Exception
{
    public InvalidPackageIdException( String message )
    {
        super( message );
    }
}

/*
 * An IOException subtype whose only constructor requires a message string describing the failure.
 */
package com.drarovan.ramona.serial;

public class MissingPropertyException extends java.io.IOException
{
    public MissingPropertyException(String message)
    {
        super(message);
    }
}

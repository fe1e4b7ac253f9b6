/*
 * An IOException subtype whose single constructor takes a message for the thrower to describe the
 * value.
 */
package com.drarovan.ramona.serial;

public class ValueOutOfRangeException extends java.io.IOException
{
    public ValueOutOfRangeException(String message)
    {
        super(message);
    }
}

/*
 * An IOException subtype whose single constructor takes a message, so every throw carries one.
 */
package com.drarovan.ramona.serial;

public class UnknownClassNameException extends java.io.IOException
{
    public UnknownClassNameException(String message)
    {
        super(message);
    }
}

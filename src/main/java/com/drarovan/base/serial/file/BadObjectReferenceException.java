/*
 * I/O exception with a message, declared by the converter lookup methods.
 */
package com.drarovan.base.serial.file;

public class BadObjectReferenceException extends java.io.IOException
{
    public BadObjectReferenceException(String message)
    {
        super(message);
    }
}

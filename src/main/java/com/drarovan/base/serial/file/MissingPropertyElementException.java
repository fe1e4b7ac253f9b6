/*
 * I/O exception with a message, declared wherever a property element lookup runs.
 */
package com.drarovan.base.serial.file;

public class MissingPropertyElementException extends java.io.IOException
{
    public MissingPropertyElementException(String message)
    {
        super(message);
    }
}

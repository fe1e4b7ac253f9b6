/*
 * I/O exception with a message, declared by the converter property lookups.
 */
package com.drarovan.base.serial.file;

public class IncorrectPropertyElementTypeException extends java.io.IOException
{
    public IncorrectPropertyElementTypeException(String message)
    {
        super(message);
    }
}

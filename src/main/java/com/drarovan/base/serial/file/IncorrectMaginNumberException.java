/*
 * I/O exception carrying a message that goes straight to IOException.
 */
package com.drarovan.base.serial.file;

public class IncorrectMaginNumberException extends java.io.IOException
{
    public IncorrectMaginNumberException(String message)
    {
        super(message);
    }
}

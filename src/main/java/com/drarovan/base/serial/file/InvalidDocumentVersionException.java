/*
 * I/O exception with a message for document version errors.
 */
package com.drarovan.base.serial.file;

public class InvalidDocumentVersionException extends java.io.IOException
{
    public InvalidDocumentVersionException(String message)
    {
        super(message);
    }
}

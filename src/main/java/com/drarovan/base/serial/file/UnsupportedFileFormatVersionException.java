/*
 * An empty checked exception that extends IOException and adds no fields or constructors.
 */
package com.drarovan.base.serial.file;

public class UnsupportedFileFormatVersionException extends java.io.IOException
{
}

/*
 * I/O exception type for file header errors; it carries no message.
 */
package com.drarovan.base.serial.file;

public class InvalidFileHeaderException extends java.io.IOException
{
}

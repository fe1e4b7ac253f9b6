/*
 * I/O exception type for metadata class name errors; it carries no message.
 */
package com.drarovan.base.serial.file;

public class InvalidMetaDataClassNameException extends java.io.IOException
{
}

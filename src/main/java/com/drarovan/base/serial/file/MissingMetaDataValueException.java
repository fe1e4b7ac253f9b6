/*
 * I/O exception type for missing metadata values; it carries no message.
 */
package com.drarovan.base.serial.file;

public class MissingMetaDataValueException extends java.io.IOException
{
}

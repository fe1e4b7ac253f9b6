/*
 * I/O exception type for invalid metadata values; it carries no message.
 */
package com.drarovan.base.serial.file;

public class InvalidMetaDataValueException extends java.io.IOException
{
}

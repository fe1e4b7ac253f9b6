/*
 * An empty IOException subtype with only the implicit no-argument constructor, so its message is
 * null.
 */
package com.drarovan.base.serial.file;

public class UnknownSerializationFormatException extends java.io.IOException
{
}

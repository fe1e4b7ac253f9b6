/*
 * I/O exception type for unrecognised string encodings; it carries no message.
 */
package com.drarovan.base.serial.binary;

public class UnknownStringEncodingException extends java.io.IOException
{
}

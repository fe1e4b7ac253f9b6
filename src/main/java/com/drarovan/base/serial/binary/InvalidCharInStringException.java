/*
 * I/O exception type for invalid characters in strings; it carries no message.
 */
package com.drarovan.base.serial.binary;

public class InvalidCharInStringException extends java.io.IOException
{
}

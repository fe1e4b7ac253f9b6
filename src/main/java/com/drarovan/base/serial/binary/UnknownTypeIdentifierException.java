/*
 * I/O exception type for unknown type identifiers in binary data.
 */
package com.drarovan.base.serial.binary;

public class UnknownTypeIdentifierException extends java.io.IOException
{
}

/*
 * I/O exception type for invalid class identifiers; it carries no message.
 */
package com.drarovan.base.serial;

public class InvalidClassIdentifierException extends java.io.IOException
{
}

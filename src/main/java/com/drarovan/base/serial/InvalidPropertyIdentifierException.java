/*
 * I/O exception type for property identifier errors; it carries no message.
 */
package com.drarovan.base.serial;

public class InvalidPropertyIdentifierException extends java.io.IOException
{
}

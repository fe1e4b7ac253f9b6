/*
 * Checked I/O exception type with no message or fields of its own.
 */
package com.drarovan.base.serial;

public class CannotConvertTypeException extends java.io.IOException
{
}

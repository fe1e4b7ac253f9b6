/*
 * I/O exception type for UUID errors; it carries no message.
 */
package com.drarovan.base.serial;

public class InvalidUUIDException extends java.io.IOException
{
}

/*
 * An empty IOException subclass whose instances carry no message, since only the default
 * constructor exists.
 */
package com.drarovan.base.serial.json;

public class ScannerException extends java.io.IOException
{
}

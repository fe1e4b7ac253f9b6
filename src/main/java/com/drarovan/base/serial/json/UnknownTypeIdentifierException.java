/*
 * An empty IOException subclass, checked like its parent and built only without arguments.
 */
package com.drarovan.base.serial.json;

public class UnknownTypeIdentifierException extends java.io.IOException
{
}

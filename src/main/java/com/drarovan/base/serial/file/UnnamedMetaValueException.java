/*
 * An IOException subtype that declares no members, so callers can catch it apart from other I/O
 * errors.
 */
package com.drarovan.base.serial.file;

public class UnnamedMetaValueException extends java.io.IOException
{
}

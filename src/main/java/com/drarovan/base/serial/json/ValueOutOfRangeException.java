/*
 * An IOException subtype that declares no members and carries no message.
 */
package com.drarovan.base.serial.json;

public class ValueOutOfRangeException extends java.io.IOException
{
}

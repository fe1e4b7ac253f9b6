/*
 * An IOException subtype with only the default constructor, so its message is always null.
 */
package com.drarovan.ramona.serial;

public class CannotReadAbstractObjectException extends java.io.IOException
{
}

/*
 * An IOException subtype without a message constructor, distinguishable only by catching its type.
 */
package com.drarovan.ramona.serial;

public class UnknownEnumValueException extends java.io.IOException
{
}

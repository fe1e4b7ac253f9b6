/*
 * An IOException subtype that adds no state or constructors, so it carries no message.
 */
package com.drarovan.ramona.serial;

public class UnexpectedObjectTypeException extends java.io.IOException
{
}

/*
 * An IOException subtype with no constructor of its own, so it carries a null message.
 */
package com.drarovan.ramona.serial;

public class StringTooShortException extends java.io.IOException
{
}

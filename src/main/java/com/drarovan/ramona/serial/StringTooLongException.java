/*
 * An IOException subtype declaring nothing beyond its type; its message is null.
 */
package com.drarovan.ramona.serial;

public class StringTooLongException extends java.io.IOException
{
}

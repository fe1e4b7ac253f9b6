/*
 * An IOException subtype with no body, so catching it separates it from other I/O failures.
 */
package com.drarovan.base.serial.json;

public class UnexpectedTokenException extends java.io.IOException
{
}

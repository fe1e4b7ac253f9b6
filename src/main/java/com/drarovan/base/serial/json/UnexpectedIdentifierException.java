/*
 * A checked exception extending IOException that adds nothing beyond its distinct type.
 */
package com.drarovan.base.serial.json;

public class UnexpectedIdentifierException extends java.io.IOException
{
}

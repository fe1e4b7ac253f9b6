/*
 * I/O exception type for document conversion failures; it carries no message.
 */
package com.drarovan.base.serial.file;

public class DocumentConversionException extends java.io.IOException
{
}

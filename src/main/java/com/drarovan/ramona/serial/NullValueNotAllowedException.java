/*
 * A message-less IOException subtype with no fields, identified by its type alone.
 */
package com.drarovan.ramona.serial;

public class NullValueNotAllowedException extends java.io.IOException
{
}

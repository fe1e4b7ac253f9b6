/*
 * A message-less IOException subtype, distinguished from other read errors only by its type.
 */
package com.drarovan.ramona.serial;

public class CouldNotReadRelationshipItemException extends java.io.IOException
{
}

/*
 * A message-less IOException subtype; callers can tell it apart from other read errors only by
 * catching its type.
 */
package com.drarovan.ramona.serial;

public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends java.io.IOException
{
}

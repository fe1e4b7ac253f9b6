/*
 * An IOException subtype with no members; it can be caught alone or as any IOException.
 */
package com.drarovan.base.serial.json;

public class InvalidItemFoundInObjectListException extends java.io.IOException
{
}

/*
 * An IOException subtype with only the implicit no-argument constructor and no added state.
 */
package com.drarovan.ramona.serial;

public class UnknownClassIDException extends java.io.IOException
{
}

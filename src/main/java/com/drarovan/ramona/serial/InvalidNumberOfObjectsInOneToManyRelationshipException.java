/*
 * An IOException subtype with no fields and no message-taking constructor, so its message stays
 * null.
 */
package com.drarovan.ramona.serial;

public class InvalidNumberOfObjectsInOneToManyRelationshipException extends java.io.IOException
{
}

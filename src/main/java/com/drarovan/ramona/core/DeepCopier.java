/*
 * ObjectCopier subclass with no members, so it copies exactly as ObjectCopier does.
 */
package com.drarovan.ramona.core;

public class DeepCopier extends ObjectCopier {
}

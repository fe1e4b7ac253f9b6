/*
 * ObjectCopier subclass with no members, inheriting its reflective copy unchanged.
 */
package com.drarovan.ramona.core;

public class ModelCopier extends ObjectCopier {
}

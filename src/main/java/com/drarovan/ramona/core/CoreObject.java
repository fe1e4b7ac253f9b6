/*
 * Joins ModelElement and CopyableObject into one member-less type.
 */
package com.drarovan.ramona.core;

public interface CoreObject extends ModelElement, CopyableObject {
}

/*
 * Immutable record pairing an owner with a parameter, with no behaviour.
 */
package com.drarovan.ramona.core;

public record RecordNode(Object owner, Object parameter) {
}

/*
 * Immutable record pairing an owner with a parameter, usable as a CoreNode.
 */
package com.drarovan.ramona.core;

public record Mapping(Object owner, Object parameter) implements CoreNode {
}

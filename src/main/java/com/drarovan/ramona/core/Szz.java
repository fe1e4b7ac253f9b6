/*
 * Immutable record with owner and field components and no methods.
 */
package com.drarovan.ramona.core;

public record Szz(Object owner, Object field) {
}

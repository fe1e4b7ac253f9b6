/*
 * Interface declaring no members, serving only as a type.
 */
package com.drarovan.ramona.core;

public interface ValueTarget {
}

/*
 * Wraps an integer property identifier with value-based equality.
 */
package com.drarovan.base.serial;

public record PropertyId(int id) {
}

/*
 * Wraps an integer class identifier so that it compares by value.
 */
package com.drarovan.base.serial;

public record ClassId(int id) {
}

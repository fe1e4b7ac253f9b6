/*
 * Contract for a boolean that the implementer both reads and writes.
 */
package com.drarovan.ramona.core;

public interface BooleanValue {
    boolean getValue();

    void setValue(boolean value);
}

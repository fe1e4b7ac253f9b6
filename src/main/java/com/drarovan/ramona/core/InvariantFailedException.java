/*
 * Checked exception carrying a message; ModelObject.validate declares it.
 */
package com.drarovan.ramona.core;

public class InvariantFailedException extends Exception {
    public InvariantFailedException(String message) {
        super(message);
    }
}

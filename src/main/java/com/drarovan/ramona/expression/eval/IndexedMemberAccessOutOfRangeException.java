/*
 * RuntimeSemanticException subtype that only passes its message to the superclass.
 */
package com.drarovan.ramona.expression.eval;

public class IndexedMemberAccessOutOfRangeException extends RuntimeSemanticException {
    public IndexedMemberAccessOutOfRangeException(String message) {
        super(message);
    }
}

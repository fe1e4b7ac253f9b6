/*
 * An evaluation exception subtype that carries only a message and adds no state, so callers can
 * catch this case separately from RuntimeSemanticException.
 */
package com.drarovan.ramona.expression.eval;

public class MemberAccessOnNullObjectException extends RuntimeSemanticException {
    public MemberAccessOnNullObjectException(String message) {
        super(message);
    }
}

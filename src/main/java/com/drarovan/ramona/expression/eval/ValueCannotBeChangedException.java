/*
 * A message-only RuntimeSemanticException subtype that adds no fields or behaviour of its own.
 */
package com.drarovan.ramona.expression.eval;

public class ValueCannotBeChangedException extends RuntimeSemanticException {
    public ValueCannotBeChangedException(String message) {
        super(message);
    }
}

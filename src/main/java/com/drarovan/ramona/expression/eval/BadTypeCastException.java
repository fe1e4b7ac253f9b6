/*
 * Thrown by Interpreter when a value is not the needed number, integer or boolean.
 */
package com.drarovan.ramona.expression.eval;

public class BadTypeCastException extends RuntimeSemanticException {
    public BadTypeCastException(String message) {
        super(message);
    }
}

/*
 * RuntimeSemanticException subtype that only passes its message to the superclass.
 */
package com.drarovan.ramona.expression.eval;

public class ExpectedNumericValueInUnarayMinusException extends RuntimeSemanticException {
    public ExpectedNumericValueInUnarayMinusException(String message) {
        super(message);
    }
}

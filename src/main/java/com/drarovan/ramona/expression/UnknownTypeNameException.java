/*
 * Thrown by Interpreter when a static member access names a type not registered as
 * unnamed.EnumType.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class UnknownTypeNameException extends RuntimeSemanticException {
    public UnknownTypeNameException(String message) {
        super(message);
    }
}

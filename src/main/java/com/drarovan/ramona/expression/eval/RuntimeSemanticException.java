/*
 * A checked evaluation exception, because it extends Exception rather than RuntimeException;
 * visitor methods such as AbsoluteValue.accept declare it.
 */
package com.drarovan.ramona.expression.eval;

public class RuntimeSemanticException extends Exception {
    public RuntimeSemanticException(String message) {
        super(message);
    }
}

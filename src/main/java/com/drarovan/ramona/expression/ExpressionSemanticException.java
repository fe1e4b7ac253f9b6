/*
 * Checked exception extending Exception directly, carrying only a message.
 */
package com.drarovan.ramona.expression;

public class ExpressionSemanticException extends Exception {
    public ExpressionSemanticException(String message) {
        super(message);
    }
}

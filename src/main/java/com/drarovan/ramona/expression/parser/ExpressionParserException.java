/*
 * A checked, message-only exception that parse throws for grammar errors, such as a missing ")" or
 * trailing input.
 */
package com.drarovan.ramona.expression.parser;

public class ExpressionParserException extends Exception {
    public ExpressionParserException(String message) {
        super(message);
    }
}

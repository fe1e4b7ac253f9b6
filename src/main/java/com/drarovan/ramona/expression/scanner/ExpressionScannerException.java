/*
 * A checked, message-only exception that scan throws for unterminated strings and unrecognised
 * characters.
 */
package com.drarovan.ramona.expression.scanner;

public class ExpressionScannerException extends Exception {
    public ExpressionScannerException(String message) {
        super(message);
    }
}

/*
 * Wraps a single operand node through Unary; accept dispatches to the visitor, and Interpreter
 * throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ExpressionStatement extends Unary {
    public ExpressionStatement(Node operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

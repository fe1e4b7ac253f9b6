/*
 * One-operand node on Unary; accept dispatches to the visitor, and Interpreter throws
 * UnsupportedOperationException rather than evaluating the operand.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ThrowStatement extends Unary {
    public ThrowStatement(Node operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

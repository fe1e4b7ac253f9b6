/*
 * One-operand node built on Unary; accept dispatches to the visitor, and Interpreter rejects it as
 * unsupported.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class PostIncrement extends Unary {
    public PostIncrement(Node operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

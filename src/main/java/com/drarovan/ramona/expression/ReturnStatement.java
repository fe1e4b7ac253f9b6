/*
 * One-operand node on Unary whose accept dispatches to the visitor; Interpreter throws
 * UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ReturnStatement extends Unary {
    public ReturnStatement(Node operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

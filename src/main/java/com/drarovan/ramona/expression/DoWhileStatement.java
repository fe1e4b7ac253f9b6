/*
 * Node with body and condition children, in that order; accept dispatches to the visitor, and
 * Interpreter throws UnsupportedOperationException instead of running it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class DoWhileStatement extends Node {
    public final Node body;
    public final Node condition;

    public DoWhileStatement(Node body, Node condition) {
        this.body = body;
        this.condition = condition;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Node with condition and body children; accept dispatches to the visitor, and Interpreter throws
 * UnsupportedOperationException for it instead of looping.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class WhileStatement extends Node {
    public final Node condition;
    public final Node body;

    public WhileStatement(Node condition, Node body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

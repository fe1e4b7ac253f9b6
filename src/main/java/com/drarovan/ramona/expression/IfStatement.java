/*
 * Node with condition, then and else child nodes; accept dispatches to the visitor, and
 * Interpreter throws UnsupportedOperationException for it, unlike ConditionalExpression, which it
 * evaluates.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class IfStatement extends Node {
    public final Node condition;
    public final Node thenPart;
    public final Node elsePart;

    public IfStatement(Node condition, Node thenPart, Node elsePart) {
        this.condition = condition;
        this.thenPart = thenPart;
        this.elsePart = elsePart;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

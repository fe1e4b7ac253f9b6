/*
 * Node with four child slots, init, condition, update and body, in that constructor order; accept
 * dispatches to the visitor, and Interpreter throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ForStatement extends Node {
    public final Node init;
    public final Node condition;
    public final Node update;
    public final Node body;

    public ForStatement(Node init, Node condition, Node update, Node body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

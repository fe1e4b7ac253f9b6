/*
 * Node holding a variable name plus collection and body child nodes; accept dispatches to the
 * visitor, and Interpreter throws UnsupportedOperationException instead of iterating.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ForEachStatement extends Node {
    public final String variable;
    public final Node collection;
    public final Node body;

    public ForEachStatement(String variable, Node collection, Node body) {
        this.variable = variable;
        this.collection = collection;
        this.body = body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

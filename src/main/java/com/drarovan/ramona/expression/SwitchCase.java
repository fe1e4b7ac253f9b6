/*
 * Node pairing a label expression with a body node; accept dispatches to the visitor, and
 * Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class SwitchCase extends Node {
    public final Node label;
    public final Node body;

    public SwitchCase(Node label, Node body) {
        this.label = label;
        this.body = body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

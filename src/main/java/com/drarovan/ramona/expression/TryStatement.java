/*
 * Node holding a body, one CatchClause handler and a finally node; accept dispatches to the
 * visitor, and Interpreter throws UnsupportedOperationException for it, as for CatchClause itself.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class TryStatement extends Node {
    public final Node body;
    public final CatchClause handler;
    public final Node finallyPart;

    public TryStatement(Node body, CatchClause handler, Node finallyPart) {
        this.body = body;
        this.handler = handler;
        this.finallyPart = finallyPart;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Expression node holding a variable name and a body node; accept dispatches to the visitor's
 * matching overload, which may throw RuntimeSemanticException.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class CatchClause extends Node {
    public final String variable;
    public final Node body;

    public CatchClause(String variable, Node body) {
        this.variable = variable;
        this.body = body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

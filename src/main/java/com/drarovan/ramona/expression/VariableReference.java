/*
 * Node holding a variable name; Interpreter returns its binding from the context, throwing when
 * the name was never defined.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class VariableReference extends Node {
    public final String name;

    public VariableReference(String name) {
        this.name = name;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

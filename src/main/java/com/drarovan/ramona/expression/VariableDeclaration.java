/*
 * Node pairing a name with an initializer node; accept dispatches to the visitor, and Interpreter
 * throws UnsupportedOperationException, so it never defines a variable in the context.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class VariableDeclaration extends Node {
    public final String name;
    public final Node initializer;

    public VariableDeclaration(String name, Node initializer) {
        this.name = name;
        this.initializer = initializer;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

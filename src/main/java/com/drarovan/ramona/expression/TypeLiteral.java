/*
 * Node holding one type name string; accept only dispatches, and Interpreter rejects it as
 * unsupported.
 */
package com.drarovan.ramona.expression;

public class TypeLiteral extends Node {
    public final String typeName;

    public TypeLiteral(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

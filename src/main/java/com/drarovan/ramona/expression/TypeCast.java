/*
 * Node pairing a target type name with an operand node; accept dispatches to the visitor, and
 * Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class TypeCast extends Node {
    public final String typeName;
    public final Node operand;

    public TypeCast(String typeName, Node operand) {
        this.typeName = typeName;
        this.operand = operand;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

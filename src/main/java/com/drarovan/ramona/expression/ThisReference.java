/*
 * Field-less node; accept only dispatches, and Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

public class ThisReference extends Node {
    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

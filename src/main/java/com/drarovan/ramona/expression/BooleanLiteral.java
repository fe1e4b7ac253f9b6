/*
 * Expression node holding a fixed boolean; accept hands it to the visitor's matching visit
 * overload.
 */
package com.drarovan.ramona.expression;

public class BooleanLiteral extends Node {
    public final boolean value;

    public BooleanLiteral(boolean value) {
        this.value = value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

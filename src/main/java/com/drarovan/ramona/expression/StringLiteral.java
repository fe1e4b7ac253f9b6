/*
 * Leaf node holding a string, which Interpreter returns unchanged as the value.
 */
package com.drarovan.ramona.expression;

public class StringLiteral extends Node {
    public final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

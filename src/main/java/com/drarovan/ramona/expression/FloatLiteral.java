/*
 * Leaf node holding a double value; Interpreter rejects it, so it never yields a value there.
 */
package com.drarovan.ramona.expression;

public class FloatLiteral extends Node {
    public final double value;

    public FloatLiteral(double value) {
        this.value = value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

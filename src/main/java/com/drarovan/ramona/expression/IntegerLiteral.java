/*
 * Leaf node holding a long; Interpreter returns it boxed as Long, matching normalize's integral
 * type.
 */
package com.drarovan.ramona.expression;

public class IntegerLiteral extends Node {
    public final long value;

    public IntegerLiteral(long value) {
        this.value = value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

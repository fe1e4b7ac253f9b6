/*
 * Expression node with no fields; accept dispatches it to the visitor.
 */
package com.drarovan.ramona.expression;

public class BreakStatement extends Node {
    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

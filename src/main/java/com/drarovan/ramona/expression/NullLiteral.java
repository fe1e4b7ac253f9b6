/*
 * Field-less node; Interpreter throws UnsupportedOperationException for it rather than returning
 * null.
 */
package com.drarovan.ramona.expression;

public class NullLiteral extends Node {
    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

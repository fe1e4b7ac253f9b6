/*
 * Field-less node whose accept only dispatches to the visitor; Interpreter rejects it.
 */
package com.drarovan.ramona.expression;

public class ContinueStatement extends Node {
    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

/*
 * Node holding one name string; accept only dispatches, and Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

public class LabelStatement extends Node {
    public final String name;

    public LabelStatement(String name) {
        this.name = name;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

/*
 * Node holding one name string; accept only dispatches, and Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

public class ImportStatement extends Node {
    public final String name;

    public ImportStatement(String name) {
        this.name = name;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

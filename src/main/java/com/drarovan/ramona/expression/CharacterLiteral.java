/*
 * Leaf node holding one char; Interpreter rejects it with UnsupportedOperationException rather
 * than producing a value.
 */
package com.drarovan.ramona.expression;

public class CharacterLiteral extends Node {
    public final char value;

    public CharacterLiteral(char value) {
        this.value = value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

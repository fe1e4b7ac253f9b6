/*
 * Base for node classes with exactly one operand child, fixed at construction.
 */
package com.drarovan.ramona.expression;

public abstract class Unary extends Node {
    public final Node operand;

    protected Unary(Node operand) {
        this.operand = operand;
    }
}

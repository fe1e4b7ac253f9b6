/*
 * Abstract expression node with left and right operand nodes that stay fixed after construction.
 */
package com.drarovan.ramona.expression;

public abstract class Binary extends Node {
    public final Node left;
    public final Node right;

    protected Binary(Node left, Node right) {
        this.left = left;
        this.right = right;
    }
}

/*
 * Base of all tree nodes; accept double-dispatches to a visitor and returns its result.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public abstract class Node {
    public abstract Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException;
}

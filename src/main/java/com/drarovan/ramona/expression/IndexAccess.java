/*
 * Two-operand node built on Binary; accept dispatches to the visitor, and Interpreter throws
 * UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class IndexAccess extends Binary {
    public IndexAccess(Node left, Node right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

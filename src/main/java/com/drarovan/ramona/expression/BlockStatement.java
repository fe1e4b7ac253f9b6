/*
 * Expression node holding an ordered list of statements; accept dispatches to the visitor's
 * matching overload and lets its RuntimeSemanticException propagate.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class BlockStatement extends Node {
    public final List<Node> statements;

    public BlockStatement(List<Node> statements) {
        // Keeps the caller's list, so later changes to that list show here.
        this.statements = statements;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Node holding item expression nodes in a list kept by reference; accept dispatches to the
 * visitor, and Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class ListLiteral extends Node {
    public final List<Node> items;

    public ListLiteral(List<Node> items) {
        this.items = items;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Node holding key nodes and value nodes as two separate lists, both stored as given; accept
 * dispatches to the visitor, and Interpreter throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class MapLiteral extends Node {
    public final List<Node> keys;
    public final List<Node> values;

    public MapLiteral(List<Node> keys, List<Node> values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

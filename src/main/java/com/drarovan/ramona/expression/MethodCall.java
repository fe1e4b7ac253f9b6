/*
 * Node holding a target expression, a name and argument nodes, the list stored uncopied; accept
 * dispatches to the visitor, and Interpreter throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class MethodCall extends Node {
    public final Node target;
    public final String name;
    public final List<Node> arguments;

    public MethodCall(Node target, String name, List<Node> arguments) {
        this.target = target;
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

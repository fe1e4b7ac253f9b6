/*
 * Node pairing a name with argument nodes, the list kept by reference; accept dispatches to the
 * visitor, and Interpreter rejects it as unsupported.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class FunctionCall extends Node {
    public final String name;
    public final List<Node> arguments;

    public FunctionCall(String name, List<Node> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

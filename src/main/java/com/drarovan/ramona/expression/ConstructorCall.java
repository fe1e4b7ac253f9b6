/*
 * Node pairing a type name with argument nodes; accept double-dispatches to the visitor's overload
 * for this class, and Interpreter throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class ConstructorCall extends Node {
    public final String typeName;
    public final List<Node> arguments;

    public ConstructorCall(String typeName, List<Node> arguments) {
        this.typeName = typeName;
        this.arguments = arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

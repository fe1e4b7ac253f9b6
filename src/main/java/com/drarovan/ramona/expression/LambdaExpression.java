/*
 * Node holding parameter name strings and one body node, the list stored uncopied; accept
 * dispatches to the visitor, and Interpreter throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class LambdaExpression extends Node {
    public final List<String> parameters;
    public final Node body;

    public LambdaExpression(List<String> parameters, Node body) {
        this.parameters = parameters;
        this.body = body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Node holding a subject expression and a list of SwitchCase nodes, stored uncopied; accept
 * dispatches to the visitor, and Interpreter throws UnsupportedOperationException for it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class SwitchStatement extends Node {
    public final Node subject;
    public final List<SwitchCase> cases;

    public SwitchStatement(Node subject, List<SwitchCase> cases) {
        this.subject = subject;
        this.cases = cases;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

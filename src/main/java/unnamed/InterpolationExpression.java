/*
 * Expression node that holds three sub-expressions, from, to and amount, and dispatches itself to
 * a visitor.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class InterpolationExpression extends Node {
    /**
     * The fields are public and final, so visitors read them directly and they cannot be
     * reassigned after construction.
     */
    public final Node from;
    public final Node to;
    public final Node amount;

    public InterpolationExpression(Node from, Node to, Node amount) {
        this.from = from;
        this.to = to;
        this.amount = amount;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

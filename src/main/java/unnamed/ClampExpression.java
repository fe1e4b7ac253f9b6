/*
 * An expression node with value, min and max subexpressions. Evaluation goes back to the visitor
 * by double dispatch, so the visitor decides how the clamp is computed and may throw
 * RuntimeSemanticException.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ClampExpression extends Node {
    public final Node value;
    public final Node min;
    public final Node max;

    public ClampExpression(Node value, Node min, Node max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

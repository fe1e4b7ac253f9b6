/*
 * Expression tree node with a single operand, passed unchanged to Unary.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.Unary;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class FloorExpression extends Unary {
    public FloorExpression(Node operand) {
        super(operand);
    }

    /**
     * Double dispatch: the visitor overload for this class gives the result, and any
     * RuntimeSemanticException it throws passes straight through.
     */
    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Expression node with three child nodes, a condition and two branch values, exposed as final
 * fields. accept hands the node to the visitor's overload for this class, so the choice of branch
 * and the order of evaluation are left to the visitor.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ConditionalExpression extends Node {
    public final Node condition;
    public final Node thenValue;
    public final Node elseValue;

    public ConditionalExpression(Node condition, Node thenValue, Node elseValue) {
        this.condition = condition;
        this.thenValue = thenValue;
        this.elseValue = elseValue;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

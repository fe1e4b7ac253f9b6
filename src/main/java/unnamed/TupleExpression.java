/*
 * Expression node holding an ordered list of child nodes; accept dispatches to the visitor's
 * TupleExpression overload and returns its result.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class TupleExpression extends Node {
    /**
     * The list is stored exactly as passed, so later changes the caller makes to it show through
     * this node.
     */
    public final List<Node> items;

    public TupleExpression(List<Node> items) {
        this.items = items;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

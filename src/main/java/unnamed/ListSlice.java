/*
 * Expression-tree node for slicing a value: it keeps the target expression and the from and to
 * bound expressions, and accept hands the node to the visitor, which does the evaluating.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class ListSlice extends Node {
    public final Node target;
    public final Node from;
    public final Node to;

    public ListSlice(Node target, Node from, Node to) {
        this.target = target;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

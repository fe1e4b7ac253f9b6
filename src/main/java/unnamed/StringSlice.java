/*
 * Represents slicing a target expression between a from and a to expression; all three operands
 * are public final fields that the visitor reads once accept passes it this node.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class StringSlice extends Node {
    public final Node target;
    public final Node from;
    public final Node to;

    public StringSlice(Node target, Node from, Node to) {
        this.target = target;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

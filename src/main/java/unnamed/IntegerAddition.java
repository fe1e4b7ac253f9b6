/*
 * Two-operand expression node that dispatches itself to a visitor.
 */
package unnamed;

import com.drarovan.ramona.expression.Binary;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class IntegerAddition extends Binary {
    public IntegerAddition(Node left, Node right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Represents a format expression applied to a list of argument expressions; both are public final
 * fields that the visitor reads after accept passes this node to its matching visit overload.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class StringFormat extends Node {
    public final Node format;
    /**
     * The constructor assigns the caller's list directly, so later changes to that list are seen
     * through this field.
     */
    public final List<Node> arguments;

    public StringFormat(Node format, List<Node> arguments) {
        this.format = format;
        this.arguments = arguments;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

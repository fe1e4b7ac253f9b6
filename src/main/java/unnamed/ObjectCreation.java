/*
 * Expression-tree node that creates an object of a named type with named member values. accept
 * hands the node to the visitor's matching overload.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

public class ObjectCreation extends Node {
    public final String typeName;
    public final List<String> names;
    public final List<Node> values;

    public ObjectCreation(String typeName, List<String> names, List<Node> values) {
        // The lists are stored as given, not copied, so later changes made by the caller show
        // through this node.
        this.typeName = typeName;
        this.names = names;
        this.values = values;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

/*
 * Three-operand node holding the map, key and value expressions as public final fields. accept
 * passes the node to the visitor overload that evaluates it.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class MapPut extends Node {
    public final Node map;
    public final Node key;
    public final Node value;

    public MapPut(Node map, Node key, Node value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

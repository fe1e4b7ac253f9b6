/*
 * Marker subclass of the expression evaluation context.
 */
package unnamed;

public class EvaluationContext extends com.drarovan.ramona.expression.eval.EvaluationContext {
}

/*
 * Adds nothing to EvaluationContext; behaves identically as one flat name table.
 */
package com.drarovan.ramona.expression.eval;

public class EvalScope extends EvaluationContext {
}

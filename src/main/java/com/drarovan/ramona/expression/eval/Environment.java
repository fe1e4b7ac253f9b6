/*
 * Adds nothing to EvaluationContext; behaves as the same flat name table.
 */
package com.drarovan.ramona.expression.eval;

public class Environment extends EvaluationContext {
}

/*
 * Single operation binding a name to a value, implemented by EvaluationContext.
 */
package com.drarovan.ramona.expression.eval;

public interface Evaluator {
    void define(String name, Object value);
}

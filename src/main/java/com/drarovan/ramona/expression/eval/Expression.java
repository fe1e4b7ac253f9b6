/*
 * Single put operation binding a name; EvaluationContext implements it by calling define.
 */
package com.drarovan.ramona.expression.eval;

public interface Expression {
    void put(String name, Object value);
}

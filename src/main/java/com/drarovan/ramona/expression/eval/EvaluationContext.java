/*
 * Flat name-to-value table that Interpreter reads; define and put both overwrite any earlier
 * binding, and isDefined tells an absent name apart from one bound to null.
 */
package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

public class EvaluationContext implements Evaluator, Expression {
    private final Map<String, Object> scopes = new HashMap<>();

    @Override
    public void define(String name, Object value) {
        scopes.put(name, value);
    }

    @Override
    public void put(String name, Object value) {
        define(name, value);
    }

    public Object lookup(String name) {
        return scopes.get(name);
    }

    public boolean isDefined(String name) {
        return scopes.containsKey(name);
    }
}

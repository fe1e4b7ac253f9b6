/*
 * Node pairing a target expression with a member name; Interpreter evaluates the target, then
 * resolves the name by map key, size alias or reflective getter.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class MemberAccess extends Node {
    public final Node target;
    public final String member;

    public MemberAccess(Node target, String member) {
        this.target = target;
        this.member = member;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

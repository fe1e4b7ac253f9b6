/*
 * Node with the same target and member fields as MemberAccess, but Interpreter throws
 * UnsupportedOperationException for it instead of resolving the member.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class SafeMemberAccess extends Node {
    public final Node target;
    public final String member;

    public SafeMemberAccess(Node target, String member) {
        this.target = target;
        this.member = member;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

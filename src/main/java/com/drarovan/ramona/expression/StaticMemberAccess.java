/*
 * Node pairing a type name with a member name; Interpreter looks the type up in
 * unnamed.TypeRegistry and returns the enum-type entry whose key equals the member.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

public class StaticMemberAccess extends Node {
    public final String typeName;
    public final String member;

    public StaticMemberAccess(String typeName, String member) {
        this.typeName = typeName;
        this.member = member;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}

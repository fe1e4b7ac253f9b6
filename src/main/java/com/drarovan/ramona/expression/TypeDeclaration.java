/*
 * Node holding a name and a list of field name strings, stored uncopied; Interpreter rejects it as
 * unsupported.
 */
package com.drarovan.ramona.expression;

import java.util.List;

public class TypeDeclaration extends Node {
    public final String name;
    public final List<String> fields;

    public TypeDeclaration(String name, List<String> fields) {
        this.name = name;
        this.fields = fields;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) {
        return visitor.visit(this);
    }
}

package com.drarovan.ramona.core;

public class Mapping implements CoreNode {
    private final Object owner;
    private final Object parameter;

    public Mapping(Object owner, Object parameter) {
        this.owner = owner;
        this.parameter = parameter;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getParameter() {
        return parameter;
    }
}

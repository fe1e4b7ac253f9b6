/*
 * Holds an owner and a definition fixed at construction; the static create factory does exactly
 * what the constructor does.
 */
package com.drarovan.ramona.core;

public class Binding {
    private final Object owner;
    private final Object definition;

    public Binding(Object owner, Object definition) {
        this.owner = owner;
        this.definition = definition;
    }

    public static Binding create(Object owner, Object definition) {
        return new Binding(owner, definition);
    }
}

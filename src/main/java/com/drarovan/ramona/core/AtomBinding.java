/*
 * Binding subtype that passes its owner and definition straight to Binding.
 */
package com.drarovan.ramona.core;

public class AtomBinding extends Binding {
    public AtomBinding(Object owner, Object definition) {
        super(owner, definition);
    }
}

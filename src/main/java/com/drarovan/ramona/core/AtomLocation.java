/*
 * ValueChangeEvent subtype built from an owner and an atom, adding no behaviour.
 */
package com.drarovan.ramona.core;

public class AtomLocation extends ValueChangeEvent {
    public AtomLocation(Object owner, Object atom) {
        super(owner, atom);
    }
}

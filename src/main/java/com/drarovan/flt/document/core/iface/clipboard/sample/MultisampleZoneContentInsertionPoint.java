/*
 * Pairs a multisample container with a zone object as an InsertionPoint; both are stored unchanged
 * at construction.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.InsertionPoint;
import unnamed.MultisampleContainer;

public class MultisampleZoneContentInsertionPoint implements InsertionPoint {
    private final MultisampleContainer container;
    private final Object zone;

    public MultisampleZoneContentInsertionPoint(MultisampleContainer container, Object zone) {
        this.container = container;
        this.zone = zone;
    }
}

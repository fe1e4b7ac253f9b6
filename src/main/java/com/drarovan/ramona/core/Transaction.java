/*
 * Allows at most one open transaction per document object across all instances, tracked in a
 * shared identity set; commit releases the document.
 */
package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class Transaction {
    private static final Set<Object> open = Collections.newSetFromMap(new IdentityHashMap<>());
    private Object document;
    private String name;
    private boolean committed;

    public boolean begin(Object document, String name) {
        synchronized (open) {
            // Returns false for a null document or one already open; fields are assigned only
            // after the lock is released.
            if (document == null || !open.add(document)) {
                return false;
            }
        }
        this.document = document;
        this.name = name;
        return true;
    }

    public void commit() {
        synchronized (open) {
            // Frees the document so a later begin on it can succeed.
            open.remove(document);
        }
        committed = true;
    }
}

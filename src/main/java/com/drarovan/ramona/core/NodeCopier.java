/*
 * Duplicates a node with a fresh ObjectCopier's shallow reflective copy per call.
 */
package com.drarovan.ramona.core;

public class NodeCopier {
    public <T> T duplicate(T node) {
        return new ObjectCopier().copy(node);
    }
}

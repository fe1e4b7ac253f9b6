/*
 * Both methods call the same inherited shallow, field-by-field copy.
 */
package com.drarovan.ramona.core;

public class Copier extends ObjectCopier {
    public <T> T copyNode(T source) {
        return copy(source);
    }

    public <T> T deepCopy(T source) {
        return copy(source);
    }
}

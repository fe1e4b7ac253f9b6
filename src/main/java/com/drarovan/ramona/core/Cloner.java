/*
 * Exposes ObjectCopier's shallow reflective copy under the name copyOf.
 */
package com.drarovan.ramona.core;

public class Cloner extends ObjectCopier {
    public <T> T copyOf(T source) {
        return copy(source);
    }
}

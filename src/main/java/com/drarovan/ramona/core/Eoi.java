/*
 * Its method qSq returns ObjectCopier's shallow reflective copy of the source.
 */
package com.drarovan.ramona.core;

public class Eoi extends ObjectCopier {
    public <T> T qSq(T source) {
        return copy(source);
    }
}

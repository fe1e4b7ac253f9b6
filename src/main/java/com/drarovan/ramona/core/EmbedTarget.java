/*
 * Functional interface taking a boxed Boolean, so callers may pass null.
 */
package com.drarovan.ramona.core;

@FunctionalInterface
public interface EmbedTarget {
    void accept(Boolean embed);
}

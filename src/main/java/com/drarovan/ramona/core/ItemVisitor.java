/*
 * Callback interface whose single visit method takes any object.
 */
package com.drarovan.ramona.core;

public interface ItemVisitor {
    void visit(Object item);
}

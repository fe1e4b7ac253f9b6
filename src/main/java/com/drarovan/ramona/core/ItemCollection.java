/*
 * Abstract base: subclasses hand their items to an ItemVisitor in visitItems.
 */
package com.drarovan.ramona.core;

public abstract class ItemCollection {
    protected abstract void visitItems(ItemVisitor visitor);
}

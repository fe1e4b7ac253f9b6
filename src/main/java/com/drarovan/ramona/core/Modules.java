/*
 * Walks a model tree depth first and passes every node of the given type that the filter accepts
 * to the action, handling a node before its descendants.
 */
package com.drarovan.ramona.core;

import java.util.function.Consumer;
import java.util.function.Predicate;

public class Modules {
    public static <T> void forEachOf(ModelObject root, Class<T> type, Predicate<T> filter, Consumer<T> action) {
        // A null filter accepts every node of the type.
        if (type.isInstance(root) && (filter == null || filter.test(type.cast(root)))) {
            action.accept(type.cast(root));
        }
        if (root instanceof unnamed.AbstractDevice chain) {
            // Each device is cast to ModelObject, so a device of another type throws
            // ClassCastException.
            for (Object device : chain.getDevices()) {
                forEachOf((ModelObject) device, type, filter, action);
            }
        }
        // Not else-if: a node that is both an AbstractDevice and a Component has both lists
        // walked.
        if (root instanceof unnamed.Component component) {
            for (unnamed.Component child : component.getChildren()) {
                forEachOf(child, type, filter, action);
            }
        }
    }
}

/*
 * Collects dependencies in insertion order in a LinkedHashSet; adding an object equal to one
 * already present changes nothing.
 */
package com.drarovan.ramona.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class DependencySet {
    private final Set<Object> dependencies = new LinkedHashSet<>();

    public void add(Object dependency) {
        dependencies.add(dependency);
    }

    public boolean contains(Object dependency) {
        return dependencies.contains(dependency);
    }
}

/*
 * Template for dependency collection: each getDependencies call builds a fresh DependencySet and
 * lets the subclass fill it through collectDependencies before returning it.
 */
package com.drarovan.ramona.core;

public abstract class Computation {
    protected abstract void collectDependencies(DependencySet dependencies);

    public DependencySet getDependencies() {
        DependencySet dependencies = new DependencySet();
        collectDependencies(dependencies);
        return dependencies;
    }
}

/*
 * Abstract base: subclasses implement onUpdate to handle each given UpdateEvent.
 */
package com.drarovan.ramona.core;

public abstract class AbstractUpdateListener {
    protected abstract void onUpdate(UpdateEvent event);
}

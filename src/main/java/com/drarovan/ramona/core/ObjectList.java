/*
 * ObservableList subtype adding nothing, so it notifies listeners just the same.
 */
package com.drarovan.ramona.core;

public class ObjectList<T> extends ObservableList<T> {
}

/*
 * ValueModel started with the given value and adding nothing further.
 */
package com.drarovan.ramona.core;

import unnamed.ValueModel;

public class SettableValue extends ValueModel {
    public SettableValue(Object value) {
        super(value);
    }
}

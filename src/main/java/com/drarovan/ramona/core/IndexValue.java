/*
 * ValueModel whose initial value is the given int index, boxed.
 */
package com.drarovan.ramona.core;

import unnamed.ValueModel;

public class IndexValue extends ValueModel {
    public IndexValue(int index) {
        super(index);
    }
}

/*
 * Declares what a device node exposes: its name, an enabled flag, a boolean reference for its
 * devices parameter, a model-object copy, a prototype, and accessors for its state and model.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanReference;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Prototype;
import unnamed.ModelAccessor;
import unnamed.StateAccessor;

public interface DeviceNode {
    String getName();

    BooleanReference getDevicesParameter();

    boolean isEnabled();

    ModelObject getCopy();

    StateAccessor getStateAccessor();

    Prototype getPrototype();

    ModelAccessor getModelAccessor();
}

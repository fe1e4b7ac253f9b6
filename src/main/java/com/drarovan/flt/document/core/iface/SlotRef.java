/*
 * Refers to a slot that holds a device node and tells whether it holds a chain.
 */
package com.drarovan.flt.document.core.iface;

public interface SlotRef {
    unnamed.DeviceNode getDevice();

    boolean isChain();
}

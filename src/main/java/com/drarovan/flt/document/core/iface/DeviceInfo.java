/*
 * Describes a device by its category, and a category by a color returned as an untyped object.
 */
package com.drarovan.flt.document.core.iface;

public interface DeviceInfo {
    Category getCategory();

    interface Category {
        Object getColor();
    }
}

/*
 * Describes a clipboard item that carries a device name and a file location.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

public interface DeviceClipboardItem extends unnamed.ClipboardItem {
    String getName();

    com.drarovan.base.io.FileLocation getLocation();
}

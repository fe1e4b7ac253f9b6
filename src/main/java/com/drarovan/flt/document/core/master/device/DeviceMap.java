/*
 * Maps device keys to device objects in insertion order. Putting an existing key replaces its
 * device but keeps its first position, and get returns null for an unknown key.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceMap {
    private final Map<DeviceKey, Object> devices = new LinkedHashMap<>();

    public void put(DeviceKey key, Object device) {
        devices.put(key, device);
    }

    public boolean contains(DeviceKey key) {
        return devices.containsKey(key);
    }

    public Object get(DeviceKey key) {
        return devices.get(key);
    }
}

/*
 * Declares an engine with an active-state setting, a call to reload every plugin and a call to
 * load one plugin by device handle.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.BoolSetting;

public interface AudioEngine {
    BoolSetting activeState();

    void reloadAllPlugins();

    void loadPlugin(unnamed.DeviceHandle handle);
}

// Stand-in for the audio engine that hosts plug-in devices: it is never active and loads no plug-in binary.
package unnamed;

import com.drarovan.flt.document.core.iface.AudioEngine;

public class PluginHostEngine implements AudioEngine {
    private final BoolSetting active = new BoolSetting(false);

    @Override
    public BoolSetting activeState() {
        return active;
    }

    @Override
    public void reloadAllPlugins() {
    }
}

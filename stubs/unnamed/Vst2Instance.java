// Stand-in for the native plug-in layer's VST2 instance: it holds the plug-in panel state, no binary runs.
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

public class Vst2Instance extends PluginInstance implements PluginHandle {
    public Vst2Instance(Vst2Connection connection, NativeMemoryBlock memory, PluginHost host) {
    }
}

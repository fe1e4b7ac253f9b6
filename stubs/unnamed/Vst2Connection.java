// Stand-in for the native plug-in layer's connection to a loaded VST2 binary: nothing native is loaded.
package unnamed;

public class Vst2Connection implements PluginConnection {
}

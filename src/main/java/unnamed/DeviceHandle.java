/*
 * Runtime handle for one plug-in device that ties its DeviceRef to the audio engine. It holds the
 * observable state device views read, such as the plug-in name and load state, parameters,
 * programs, routing and a sidechain input chooser. Listeners registered here are told about
 * load-state changes. reload marks the plug-in as queued and hands this handle to the engine to
 * load.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AudioEngine;
import java.util.ArrayList;
import java.util.List;

public class DeviceHandle {
    private final DeviceRef ref;
    private final AudioEngine engine;
    private final ValueModel pluginName;
    /**
     * Starts as NOT_LOADED; within this class only reload changes it, to QUEUED_FOR_LOADING.
     */
    private final ValueModel pluginState = new ValueModel(PluginState.NOT_LOADED);
    private final BoolSetting hasPrograms = new BoolSetting(false);
    private final PostFxSource postFx = new PostFxSource();
    private final List<Object> parameters = new ArrayList<>();
    private final List<Object> programs = new ArrayList<>();
    private final ValueModel headerModel = new ValueModel(null);
    private final ValueModel routing = new ValueModel(null);
    private final ValueModel parameterSelection = new ValueModel(null);
    private final InputChooser sidechainChooser;
    private final ListenerList listeners = new ListenerList();

    public DeviceHandle(DeviceRef ref, AudioEngine engine, String pluginName) {
        this.ref = ref;
        this.engine = engine;
        this.pluginName = new ValueModel(pluginName);
        // The chooser starts with an empty list and an empty string and uses the same engine as
        // this handle.
        this.sidechainChooser = new InputChooser(new ArrayList<>(), "", engine);
        // Every change to the plug-in state is forwarded to this handle's listeners with the
        // handle as the first argument, the new state as the second, and null as the third.
        pluginState.addListener((ValueListener) c -> listeners.fireValueChanged(this, c.getValue(), null));
    }

    /**
     * The ref is checked first and then the engine. If both match, the ref wins; if neither does,
     * the result is null. For example, lookup(Object.class) returns the ref whenever the ref is
     * non-null.
     */
    public Object lookup(Class<?> type) {
        return type.isInstance(ref) ? ref : type.isInstance(engine) ? engine : null;
    }

    public DeviceRef deviceRef() {
        return ref;
    }

    public AudioEngine audioEngine() {
        return engine;
    }

    public ValueModel pluginState() {
        return pluginState;
    }

    public ValueModel pluginName() {
        return pluginName;
    }

    public BoolSetting hasPrograms() {
        return hasPrograms;
    }

    public PostFxSource postFx() {
        return postFx;
    }

    public List parameters() {
        return parameters;
    }

    /**
     * Returns the very same list as parameters, with no filtering.
     */
    public List allParameters() {
        return parameters();
    }

    public List<Object> programs() {
        return programs;
    }

    public ValueModel headerModel() {
        return headerModel;
    }

    public ValueModel routing() {
        return routing;
    }

    public ValueModel parameterSelection() {
        return parameterSelection;
    }

    public InputChooser sidechainChooser() {
        return sidechainChooser;
    }

    /**
     * Both bus counts are read from the ref's plug-in instance on each call rather than kept here.
     */
    public Component.Prop audioInputBusCount() {
        return ref.pluginInstance().audioInputBusCount();
    }

    public Component.Prop audioOutputBusCount() {
        return ref.pluginInstance().audioOutputBusCount();
    }

    /**
     * The state is set before the engine call, so QUEUED_FOR_LOADING is already in place when the
     * engine receives this handle.
     */
    public void reload() {
        pluginState.setValue(PluginState.QUEUED_FOR_LOADING);
        engine.loadPlugin(this);
    }

    public void addListener(ValueListener l) {
        listeners.addListener(l);
    }

    public void removeListener(ValueListener l) {
        listeners.removeListener(l);
    }
}

/*
 * One MIDI input port's set of learned mappings, identified by port name. MidiInput finds it
 * through getInputPortName and edits getMappings directly. It reports the category "MIDI", no
 * output port, mode or channel, no ranges, and an action provider that yields null.
 */
package unnamed;

import java.util.List;

public class MidiMappingSource implements ConfiguredSource, MappingSource {
    private final String port;
    private final List<MidiMapping> mappings = new com.drarovan.ramona.core.ObservableList<>();

    public MidiMappingSource(String port) {
        this.port = port;
    }

    public DisplayName getName() {
        return new NamedValue(port);
    }

    public MappingSource getSource() {
        return this;
    }

    public List<MidiMapping> getMappings() {
        return mappings;
    }

    public ActionProvider getActionProvider() {
        return () -> null;
    }

    public Object getTitle() {
        return port;
    }

    public Object getCategory() {
        return "MIDI";
    }

    public Object getMode() {
        return null;
    }

    public Object getChannel() {
        return null;
    }

    public Object getInputPort() {
        return port;
    }

    public String getInputPortName() {
        return port;
    }

    public Object getOutputPort() {
        return null;
    }

    public String getOutputPortName() {
        return "";
    }

    public List<?> getRanges() {
        return List.of();
    }
}

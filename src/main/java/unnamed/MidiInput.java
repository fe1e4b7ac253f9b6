/*
 * Singleton that takes MIDI from every input port and, for each message, learns a mapping, drives
 * mapped mixer parameters, plays the selected drum pad, or passes the message to the control
 * surface. start and create both act on the one shared instance. Learned mappings live in per-port
 * MidiMappingSource objects kept in the current project's mapping sources. The focused parameter
 * and the last port seen are shared state read by receive and getMappingSource.
 */
package unnamed;

import com.drarovan.base.sound.MidiReceiver;
import com.drarovan.flt.app.MixerParameter;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.prefs.MidiPorts;

import java.util.List;

public class MidiInput implements MidiInputHandler, ControllerContext, Editor, PortSet {
    /**
     * LEARN and SELECT are empty objects compared by identity; startLearn is the only shown method
     * that returns LEARN.
     */
    private static final MidiInput INSTANCE = new MidiInput();
    private static final Interaction LEARN = new Interaction() {
    };
    private static final Interaction SELECT = new Interaction() {
    };
    private final MidiInputRouter router = new MidiInputRouter(null, null);
    private final MidiLearnController controller = new MidiLearnController(this);
    private final ControlSurface surface = new ControlSurface();
    private final BoolValue editable = new BoolValue(true);
    private ContentFrame panel = ContentFrame.create();
    private MixerParameter focused;
    private String port = MidiPorts.inputs().get(0);

    public static MidiInput get() {
        return INSTANCE;
    }

    public static void start() {
        INSTANCE.router.setTarget(INSTANCE);
        for (String name : MidiPorts.inputs()) {
            MidiInPort port = () -> name;
            MidiPorts.open(name, INSTANCE.router.routeMidiInput(port, INSTANCE));
        }
    }

    /**
     * The editor is initialized before its menu and mapping view are added, and the view is
     * initialized only after both are in the panel.
     */
    public static ContentFrame create() {
        INSTANCE.panel = ContentFrame.create();
        INSTANCE.controller.initializeEditor();
        INSTANCE.panel.add(INSTANCE.controller.createMenu());
        INSTANCE.panel.add(INSTANCE.controller.createMappingView());
        INSTANCE.controller.initializeView();
        return INSTANCE.panel;
    }

    public void focus(MixerParameter parameter) {
        focused = parameter;
        Logging.MAIN.info("Parameter in focus: " + parameter);
    }

    @Override
    public MidiReceiver createMidiInput(MidiInPort midiIn, PortSet ports) {
        return (status, data1, data2) -> receive(midiIn.getName(), status, data1, data2);
    }

    private void receive(String port, int status, int data1, int data2) {
        this.port = port;
        String message = status + " " + data1 + " " + data2 + " on " + port;
        // Learn mode applies when the controller's interaction for this message is LEARN; the
        // message is then consumed whether or not a parameter is focused.
        if (controller.createInteraction(this, InteractionArea.SELECTION, data1, data2, Activity.PRESS, 0) == LEARN) {
            if (focused == null) {
                Logging.MAIN.info("MIDI learn: " + message + " not learned, no parameter in focus");
                return;
            }
            MidiMappingSource source = source(port, true);
            // Dropping mappings with the same port, status and data1, or with the same target,
            // keeps one mapping per control and one per parameter.
            source.getMappings().removeIf(m -> m.matches(port, status, data1) || m.target() == focused);
            MidiMapping mapping = new MidiMapping(port, status, data1, focused);
            source.getMappings().add(mapping);
            Logging.MAIN.info("MIDI learn: " + mapping.getSourceText() + " on " + port + " -> " + focused);
            return;
        }
        MidiMappingSource source = source(port, false);
        // When the mapping-source priority is false, mappings are skipped and every message falls
        // through to the pad and surface paths.
        List<MidiMapping> mapped = Boolean.FALSE.equals(com.drarovan.flt.app.MappingSourceService.getInstance().getPriority().get()) ? List.of()
                : source.getMappings().stream().filter(m -> m.matches(port, status, data1)).toList();
        for (MidiMapping mapping : mapped) {
            // Scales the 7-bit value to a fraction: 0 gives 0.0, 64 about 0.504, and 127 gives
            // 1.0.
            mapping.target().setFraction(data2 / 127.0);
            Logging.MAIN.info("MIDI " + message + ": " + mapping.target() + " = " + mapping.target().get());
        }
        // Masking with 0xE0 matches status bytes 0x80 to 0x9F, that is note-off and note-on on any
        // channel. A note-on with velocity 0, such as 0x90 with data2 0, is sent as a release.
        if (mapped.isEmpty() && (status & 0xE0) == 0x80 && com.drarovan.flt.app.Application.getInstance().getSelectedPad() != null) {
            com.drarovan.flt.app.Application.getInstance().getSelectedPad().getDrumMachine().getNoteInput().fireEvent(new KeyBuilder.Note(data1, status >= 0x90 && data2 > 0, data2 / 127f));
        }
        // An unmapped note therefore reaches both the selected pad and the control surface.
        if (mapped.isEmpty()) {
            surface.receive(port, status, data1, data2);
        }
    }

    /**
     * With add false, a missing source is created but not registered, so mappings placed on it are
     * not kept in the project.
     */
    private static MidiMappingSource source(String port, boolean add) {
        List<Object> sources = ((com.drarovan.flt.app.CurrentProject) com.drarovan.flt.app.Application.getInstance().getDocument()).getMappingSources();
        for (Object source : sources) {
            if (source instanceof MidiMappingSource midi && midi.getInputPortName().equals(port)) {
                return midi;
            }
        }
        MidiMappingSource source = new MidiMappingSource(port);
        if (add) {
            sources.add(source);
        }
        return source;
    }

    @Override
    public Editor getEditor() {
        return this;
    }

    @Override
    public ContentFrame getPanel() {
        return panel;
    }

    @Override
    public Object getEditableState() {
        return editable;
    }

    @Override
    public MappingSource getMappingSource() {
        return source(port, false);
    }

    @Override
    public void setTool(EditorTool tool) {
    }

    @Override
    public void setEditable(boolean editable) {
    }

    @Override
    public Interaction startLearn(double x, double y) {
        return LEARN;
    }

    @Override
    public Interaction startSelection(double x, double y) {
        return SELECT;
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.sound.MidiReceiver;
import com.drarovan.flt.app.MappingSourceService;
import com.drarovan.flt.document.core.iface.SessionState;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class MappingsTest {
    static class Rule extends AbstractKindRule {
        Rule() {
            super("kind_rule");
        }

        @Override
        protected boolean matchesKind() {
            return true;
        }
    }

    static NoteContext noteWith(Object target) {
        return () -> target;
    }

    static class ParamTarget implements MappingTarget, ParameterTarget {
    }

    static class Source implements MappingSource {
        final List<?> mappings;

        Source(List<?> mappings) {
            this.mappings = mappings;
        }

        public List<?> getMappings() {
            return mappings;
        }

        public ActionProvider getActionProvider() {
            return () -> null;
        }

        public Object getTitle() {
            return "Keys";
        }

        public Object getCategory() {
            return null;
        }

        public Object getMode() {
            return null;
        }

        public Object getChannel() {
            return null;
        }

        public Object getInputPort() {
            return null;
        }

        public String getInputPortName() {
            return "";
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

    static SessionState sessionWith(List<?> mappings) {
        ConfiguredSource source = new ConfiguredSource() {
            public DisplayName getName() {
                return new NamedValue("Keys");
            }

            public MappingSource getSource() {
                return new Source(mappings);
            }
        };
        return new SessionState() {
            public Mappings getMappings() {
                return () -> List.of(source);
            }

            public java.util.function.Predicate<Object> getSourceFilter() {
                return o -> true;
            }
        };
    }

    static int count(Component c, Class<?> type) {
        int n = type.isInstance(c) ? 1 : 0;
        for (Component child : c.getChildren()) {
            n += count(child, type);
        }
        return n;
    }

    @Test
    void mappingsPanelShowsARowPerTargetAndRunsTheSourceServiceWhileShown() {
        MappingsPanel panel = MappingsPanel.create(new ViewContext(), sessionWith(List.of(new ParamTarget(), new ParamTarget())));
        assertEquals(2, count(panel, ParameterTargetRow.class));
        panel.onShow();
        assertTrue(MappingSourceService.getInstance().isRunning());
        panel.onHide();
        assertFalse(MappingSourceService.getInstance().isRunning());
    }

    @Test
    void mappingsPanelRejectsUnknownTargets() {
        assertThrows(IllegalStateException.class, () -> MappingsPanel.create(new ViewContext(), sessionWith(List.of(new MappingTarget() {
        }))));
    }

    @Test
    void sourcePriorityLabels() {
        SourceLabelProvider labels = new SourceLabelProvider(null);
        assertEquals("MIDI", ((NamedValue) labels.getLabel(true)).getText());
        assertEquals("Controller Script", ((NamedValue) labels.getLabel(false)).getText());
    }

    @Test
    void midiLearnPressOnTheSelectionStartsASelectionWhileLearnIsOff() {
        Interaction learn = new Interaction() {
        };
        Interaction select = new Interaction() {
        };
        Editor editor = new Editor() {
            public void setTool(EditorTool tool) {
            }

            public void setEditable(boolean editable) {
            }

            public Interaction startLearn(double x, double y) {
                return learn;
            }

            public Interaction startSelection(double x, double y) {
                return select;
            }
        };
        MidiLearnController controller = new MidiLearnController(null);
        assertEquals("midi", controller.getType());
        assertFalse(controller.isResizable());
        assertSame(select, controller.createInteraction(editor, InteractionArea.SELECTION, 1, 2, Activity.PRESS, 0));
        assertNull(controller.createInteraction(editor, null, 1, 2, Activity.PRESS, 0));
    }

    @Test
    void surfaceSignalAnswersPingRequestsAndBuildsPingMessages() {
        assertSame(ControlSurfaceSignal.INSTANCE, TypeRegistry.get(1344));
        SignalState state = new SignalState();
        ControlSurfaceSignal.INSTANCE.setStateString(state, 5102, "hello");
        assertEquals("hello", ControlSurfaceSignal.INSTANCE.getStateString(state, 5102));
        assertNull(ControlSurfaceSignal.INSTANCE.invokeRequest(state, 5130, List.of()));
        assertEquals("hello", state.getPing().getMessage());
        PingMessage message = (PingMessage) ControlSurfaceSignal.INSTANCE.newPingMessage(state, 5100, new Object[0]);
        assertSame(state, message.getState());
        assertNull(ControlSurfaceSignal.INSTANCE.newPingMessage(state, 1, new Object[0]));
        assertThrows(IllegalArgumentException.class, () -> ControlSurfaceSignal.INSTANCE.getStateString(state, 1));
    }

    @Test
    void surfaceBooleanSettingRoutesIdsToFlags() {
        BooleanSettingObject setting = new BooleanSettingObject();
        List<Object> seen = new ArrayList<>();
        ControlSurfaceBooleanSetting.INSTANCE.addObserver(setting, 9922, change -> seen.add(change.getValue()));
        ControlSurfaceBooleanSetting.INSTANCE.setFlag(setting, 9922, true);
        ControlSurfaceBooleanSetting.INSTANCE.setParameterBoolean(setting, 5269, true);
        assertTrue(setting.getValue());
        assertTrue(ControlSurfaceBooleanSetting.INSTANCE.getParameterBoolean(setting, 5269));
        assertFalse(ControlSurfaceBooleanSetting.INSTANCE.getParameterBoolean(setting, 5270));
        assertEquals(List.of(true), seen);
    }

    @Test
    void absoluteModeCheckerSupportsEveryModeButAbsolute() {
        AbsoluteModeChecker checker = new AbsoluteModeChecker();
        assertFalse(checker.supports(ValueMode.ABSOLUTE));
        assertTrue(checker.supports(ValueMode.RELATIVE));
        assertTrue(checker.apply(null, ValueMode.RELATIVE));
    }

    @Test
    void kindRuleMatchesOnlyNoteContextWithKindAtomOfTheKind() {
        Rule rule = new Rule();
        KindAtom matching = () -> true;
        KindAtom other = () -> false;
        assertTrue(rule.evaluate(noteWith(matching), null, null, true).isMatch());
        assertFalse(rule.evaluate(noteWith(other), null, null, true).isMatch());
        assertFalse(rule.evaluate(noteWith("not an atom"), null, null, true).isMatch());
        assertFalse(rule.evaluate(null, null, null, true).isMatch());
    }

    @Test
    void surfaceRefresherDependsOnTheObservedValue() {
        Object observed = new Object();
        MappingSurfaceRefresher refresher = new MappingSurfaceRefresher(() -> observed);
        assertTrue(refresher.getDependencies().contains(observed));
    }

    @Test
    void midiInputRouterAsksItsHandlerOrAnswersNull() {
        MidiInputRouter router = new MidiInputRouter(null, null);
        assertNull(router.routeMidiInput(null, null));
        MidiReceiver receiver = new MidiReceiver() {
        };
        router.setTarget((MidiInputHandler) (port, ports) -> receiver);
        assertSame(receiver, router.routeMidiInput(null, null));
        router.setTarget("no handler");
        assertThrows(ClassCastException.class, () -> router.routeMidiInput(null, null));
    }

    @Test
    void mappingWidgetDescIsRegisteredByNameAndId() {
        assertSame(MappingWidget.INSTANCE, TypeRegistry.get("mapping_widget"));
        assertSame(MappingWidget.INSTANCE, TypeRegistry.get(3681));
        assertEquals(10980, MappingWidget.INSTANCE.getMappingParameter().getId());
        assertEquals(Boolean.TRUE, MappingWidget.INSTANCE.getMappingParameter().getAttribute("not_engine"));
        assertEquals(Boolean.FALSE, MappingWidget.INSTANCE.getHighlightParameter().getDefaultValue());
    }

    @Test
    void mappingWidgetRoutesHighlightAndListeners() {
        MappingWidgetInstance widget = new MappingWidgetInstance();
        List<Object> seen = new ArrayList<>();
        MappingWidget.INSTANCE.setUserValue(widget, 10993, change -> seen.add(change.getValue()));
        MappingWidget.INSTANCE.setBooleanValue(widget, 10993, true);
        assertTrue(MappingWidget.INSTANCE.getBooleanValue(widget, 10993));
        assertTrue(seen.isEmpty());
        MappingWidget.INSTANCE.applyBooleanValue(widget, 10993, false);
        assertEquals(List.of(false), seen);
        MappingWidget.INSTANCE.applyBooleanValue(widget, 7600, false);
        assertFalse(MappingWidget.INSTANCE.getBooleanValue(widget, 7600));
        assertFalse(MappingWidget.INSTANCE.getBooleanValue(widget, 7601));
    }

    @Test
    void mappingWidgetFieldErrors() {
        MappingWidgetInstance widget = new MappingWidgetInstance();
        assertThrows(IllegalArgumentException.class, () -> MappingWidget.INSTANCE.getBooleanValue(widget, 1));
        assertThrows(ClassCastException.class, () -> MappingWidget.INSTANCE.setObjectValue(widget, 10980, new NamedValue("x")));
        MappingWidget.INSTANCE.setObjectValue(widget, 10980, null);
        assertNull(widget.getMapping());
    }

    @Test
    void copierMakesAShallowCopyOfTheSameClass() {
        MappingWidgetInstance widget = new MappingWidgetInstance();
        widget.setShouldHighlight(true);
        MappingWidgetInstance copy = new com.drarovan.ramona.core.DeepCopier().copy(widget);
        assertNotSame(widget, copy);
        assertSame(MappingWidgetInstance.class, copy.getClass());
        assertTrue(copy.getShouldHighlight());
    }

    @Test
    void listenerListDeliversNewAndOldValueUntilRemoved() {
        ListenerList list = new ListenerList();
        List<Object> seen = new ArrayList<>();
        ValueListener listener = change -> {
            ValueChangeEvent e = (ValueChangeEvent) change;
            seen.add(e.getNewValue() + "/" + e.getOldValue());
        };
        list.addListener(listener);
        list.fireValueChanged(new ValueChangeEvent(this, null), 2, 1);
        list.removeListener(listener);
        list.fireValueChanged(new ValueChangeEvent(this, null), 3, 2);
        assertEquals(List.of("2/1"), seen);
        assertEquals(0, list.getListenerCount());
    }

    static Command command(boolean enabled, List<Object> documents) {
        return new Command() {
            public boolean isEnabled() {
                return enabled;
            }

            public Object createAction(Object document, int x, int y) {
                documents.add(document);
                return "action " + x + "," + y;
            }
        };
    }

    @Test
    void defaultRendererPerformsEnabledCommandsEachInANewHistoryStep() {
        EditHistory history = new EditHistory();
        EditDocument document = () -> history;
        List<Object> performed = new ArrayList<>();
        EditContext context = new EditContext() {
            public EditDocument getDocument() {
                return document;
            }

            public void perform(Object action, Object step) {
                performed.add(action + " in step " + step);
            }
        };
        List<Object> documents = new ArrayList<>();
        DefaultRenderer renderer = DefaultRenderer.create();
        assertTrue(renderer.render(context, command(true, documents)));
        assertFalse(renderer.render(context, command(false, documents)));
        assertTrue(renderer.render(context, command(true, documents)));
        assertEquals(List.of("action 0,0 in step 1", "action 0,0 in step 2"), performed);
        assertEquals(List.of(document, document), documents);
    }

    @Test
    void commandApiOpensTheMappingsBrowserOnTheProjectsMappings() throws Exception {
        new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
        CommandServer server = new CommandServer(0);
        Thread thread = new Thread(() -> {
            try {
                server.serve();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        List<String> lines = new ArrayList<>();
        try (server; Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            out.println("open MappingsPanel");
            assertEquals("ok", in.readLine());
            out.println("show");
            for (String line = in.readLine(); !line.equals("ok"); line = in.readLine()) {
                lines.add(line.strip());
            }
            out.println("quit");
            assertEquals("ok", in.readLine());
        }
        thread.join(10000);
        Screens.close(Screens.current());
        assertEquals("MappingsPanel", lines.get(0));
        assertTrue(lines.contains("Label \"Mappings\""));
        assertTrue(lines.contains("Label \"Map source priority\""));
    }
}

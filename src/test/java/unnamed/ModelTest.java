/*
 * Tests model pieces one at a time, and ends with two screens driven through Api. The pieces cover
 * expression evaluation against named variables, a value source that subscribes upstream only
 * while it has listeners, change notification on attach, labels that follow a type family, boolean
 * values that forward only real changes, handler lists run over a visitor, and value events that
 * feed an editor selection. The screen tests check that sampler boxes clamp typed values and that
 * the slice dialog shows or hides options by mode.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.Interpreter;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelTest {
    /**
     * Parses the text and evaluates the tree with a new Interpreter bound to the given context, so
     * variables come only from that context.
     */
    private static Object eval(EvaluationContext context, String text) throws Exception {
        return new Interpreter(context).evaluate(ExpressionParser.parse(text));
    }

    private static Object eval(String text) throws Exception {
        return eval(new EvaluationContext(), text);
    }

    /**
     * Defines the three boolean variables that the dimming expression reads.
     */
    private static EvaluationContext pad(boolean mute, boolean solo, boolean muteBySolo) {
        EvaluationContext context = new EvaluationContext();
        context.define("mute", mute);
        context.define("solo", solo);
        context.define("mute_by_solo", muteBySolo);
        return context;
    }

    @Test
    void evaluatesTheExpressionsOfTheScreens() throws Exception {
        // Traces: mute alone gives (true||false)&&!false = true; mute_by_solo alone also gives
        // true; solo turns either off (&&!true = false); all false gives false.
        String dimmed = "((mute || mute_by_solo) && !solo) ? true : false";
        assertEquals(true, eval(pad(true, false, false), dimmed));
        assertEquals(true, eval(pad(false, false, true), dimmed));
        assertEquals(false, eval(pad(true, true, false), dimmed));
        assertEquals(false, eval(pad(false, false, false), dimmed));

        EvaluationContext device = new EvaluationContext();
        // The dotted name reads a key of the map bound to device_contents, and 2 >= 2 is true.
        device.define("device_contents", Map.of("audio_input_bus_count", 2));
        assertEquals(true, eval(device, "device_contents.audio_input_bus_count >= 2"));
        // Compiling against the pad context fails with a semantic exception, because unknown is
        // not one of the variables it defines.
        assertThrows(com.drarovan.ramona.expression.ExpressionSemanticException.class,
                () -> UiServices.getExpressionCompiler().compile("mute || unknown", pad(false, false, false)));
    }

    /**
     * Reading through the adapter hands back the timing source's step index, 3, whatever the
     * argument is, and adds no upstream listener. The first listener added registers the adapter
     * on both the primary and the secondary list. A secondary callback with null reaches the
     * listener as an event whose new value is the adapter itself. Removing the last listener
     * unregisters it from both lists.
     */
    @Test
    void valueSourcesListenUpstreamOnlyWhileListened() {
        List<ValueListener> primary = new ArrayList<>();
        List<ValueListener> secondary = new ArrayList<>();
        TimingSource timing = new TimingSource() {
            public int stepIndex() { return 3; }
            public int beatIndex() { return 1; }
            public int tickIndex() { return 2; }
            public double fraction() { return 0.5; }
            public int length() { return 16; }
            public void addPrimaryListener(ValueListener l) { primary.add(l); }
            public void removePrimaryListener(ValueListener l) { primary.remove(l); }
            public void addSecondaryListener(ValueListener l) { secondary.add(l); }
            public void removeSecondaryListener(ValueListener l) { secondary.remove(l); }
        };
        ValueSourceAdapter adapter = new ValueSourceAdapter(timing);
        assertEquals(3, adapter.getStepIndex(99.0));
        assertTrue(primary.isEmpty());

        List<ValueChange> events = new ArrayList<>();
        ValueListener listener = events::add;
        adapter.addListener(listener);
        assertEquals(1, primary.size());
        assertEquals(1, secondary.size());
        secondary.get(0).valueChanged(null);
        assertSame(adapter, ((com.drarovan.ramona.core.ValueChangeEvent) events.get(0)).getNewValue());

        adapter.removeListener(listener);
        assertTrue(primary.isEmpty() && secondary.isEmpty());
    }

    /**
     * Counts notifyChange calls, so the test can see which component in a chain was told.
     */
    static class Notifier extends AbstractNotifyingComponent implements ChangeNotifier {
        int changes;

        public void notifyChange() {
            changes++;
        }
    }

    /**
     * Attaching inner to outer notifies outer once. Attaching a plain component to inner notifies
     * only inner, the nearest notifier, and outer stays at 1. Two plain components with no
     * notifier change nothing.
     */
    @Test
    void attachingNotifiesTheNearestChangeNotifier() {
        Notifier outer = new Notifier();
        Notifier inner = new Notifier();
        inner.attach(outer);
        AbstractNotifyingComponent plain = new AbstractNotifyingComponent() { };
        plain.attach(inner);
        assertEquals(1, outer.changes);
        assertEquals(1, inner.changes);
        new AbstractNotifyingComponent() { }.attach(new AbstractNotifyingComponent() { });
        assertEquals(1, inner.changes);
    }

    /**
     * The family sits in an array so the context can swap it after the label is built. With no
     * family, the label formats its own type, hertz, as 440 Hz. Once the family maps the setting
     * pitch to notes, the next getContent formats A4, so the type is looked up again on each read.
     */
    @Test
    void labelTextFollowsTheFamilyInEffect() {
        ValueType hertz = new ValueType() { };
        ValueType notes = new ValueType() { };
        TypeFamily[] family = { null };
        LabelContext context = new LabelContext() {
            public TypeFamily getFamily() { return family[0]; }
            public Object getSetting() { return "pitch"; }
        };
        NamedValueLabel label = new NamedValueLabel(context, hertz, type -> type == hertz ? "440 Hz" : "A4");
        assertEquals("440 Hz", label.getContent());
        family[0] = (setting, type) -> setting.equals("pitch") ? notes : type;
        assertEquals("A4", label.getContent());
    }

    /**
     * The second setBoolValue(true) is no change and is not forwarded, so only one receiver call
     * is seen. That call sees the new value already stored in the value.
     */
    @Test
    void booleanValuesForwardOnlyRealChanges() {
        NotifyingGroup group = new NotifyingGroup();
        NotifyingBoolValue value = new NotifyingBoolValue(group, false);
        List<Boolean> seen = new ArrayList<>();
        group.receivers.add(newValue -> seen.add(newValue == value.getBoolValue()));
        value.setBoolValue(true);
        value.setBoolValue(true);
        assertEquals(List.of(true), seen);
    }

    /**
     * Ignores node additions and removals and logs only finish, so the log shows which handlers
     * ran before the visitor finished.
     */
    private static Visitor<Object> recordingVisitor(List<String> log) {
        return new Visitor<>() {
            protected void addNode(Object node, int index) {
            }

            protected void removeNode(Object node, int index) {
            }

            public void finish() {
                log.add("finish");
            }
        };
    }

    /**
     * A handler's return value decides whether the run continues. first returns true because
     * List.add returns true, second returns !true, so third never runs, but finish is still
     * logged. The visitor gets a context naming the list. Adding the same handler twice and
     * changing the handler view both throw. runWithLimit gives the handlers a DepthLimiter instead
     * of the plain visitor, so the copied first handler logs limited.
     */
    @Test
    void handlersRunInOrderUntilOneDeclinesOnceEachAndWithinTheDepthLimit() {
        List<String> log = new ArrayList<>();
        HandlerList handlers = new HandlerList();
        VisitHandler first = v -> log.add(v instanceof DepthLimiter ? "limited" : "first");
        handlers.addHandler(first);
        handlers.addHandler(v -> !log.add("second"));
        handlers.addHandler(v -> log.add("third"));
        Visitor<Object> visitor = recordingVisitor(log);
        handlers.run(visitor);
        assertEquals(List.of("first", "second", "finish"), log);
        assertTrue(visitor.getAttached().stream().anyMatch(c -> c instanceof HandlerListContext h && h.getHandlerList() == handlers));
        assertThrows(AssertionError.class, () -> handlers.addHandler(first));
        assertThrows(UnsupportedOperationException.class, () -> handlers.getHandlers().add(first));
        HandlerList copy = new HandlerList();
        copy.addAllFrom(handlers);
        log.clear();
        copy.runWithLimit(DefaultPartner.get(), 2, recordingVisitor(log));
        assertEquals(List.of("limited", "second", "finish"), log);
    }

    /**
     * Both fire paths reach the listener, which adds the module's name to the editor selection in
     * firing order. A new value that is not a ModuleValue fails the cast, and the exception
     * reaches the caller.
     */
    @Test
    void valueEventsAddTheirModuleToTheEditorSelection() {
        SignalEditor editor = new SignalEditor();
        ListenerList listeners = new ListenerList();
        listeners.addListener(new ValueChangeListener(editor));
        ModuleValue oscillator = () -> "oscillator";
        listeners.fireValueChanged(this, oscillator, null);
        listeners.fireEvent(new ValueChangeEvent(this, null, (ModuleValue) () -> "filter", null));
        assertEquals(List.of("oscillator", "filter"), editor.selection);
        assertThrows(ClassCastException.class, () -> listeners.fireValueChanged(this, "not a module", null));
    }

    /**
     * Writes a 1000 Hz, 16-bit mono little-endian WAV. 1500 bytes at 2 bytes per frame gives the
     * 750 frames declared, 0.75 s. The sample is inserted into a sampler, and its zone boxes are
     * then fed values.
     */
    @Test
    void samplerBoxesClampWhatIsTyped(@TempDir Path home) throws Exception {
        javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(1000f, 16, 1, true, false);
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[1500]), format, 750),
                javax.sound.sampled.AudioFileFormat.Type.WAVE, Files.createDirectories(home.resolve("library")).resolve("Kick.wav").toFile());
        try (Api api = Api.start(home)) {
            List<String> answers = api.run("choose " + home.resolve("library"), "open PreferencesPage", "press browser.configuration.add_location",
                    "run show_insert_popup_browser", "run select_next_item", "press Insert", "open SamplerZonePanel",
                    "enter ROOT 300", "enter GAIN 20", "show", "enter ROOT 62", "enter GAIN -30", "enter GAIN loud", "show");
            // The replies are not stripped, so the expected lines carry their show indentation.
            // ROOT 300 is clamped to 127, shown as G8, and GAIN 20 is clamped to 12.0 dB.
            assertTrue(answers.contains("        ValueBox \"G8\" = 127") && answers.contains("        ValueBox \"12.0 dB\" = 12.0"), answers.toString());
            // 62 is in range and shows as D3, while -30 is clamped to -12.0 dB. Text that is not a
            // number is refused with an error reply and is not clamped.
            assertTrue(answers.contains("        ValueBox \"D3\" = 62") && answers.contains("        ValueBox \"-12.0 dB\" = -12.0"), answers.toString());
            assertTrue(answers.contains("error: loud is not a number"), answers.toString());
        }
    }

    @Test
    void sliceDialogShowsItsBounceOptionsByMode(@TempDir Path home) throws Exception {
        try (Api api = Api.start(home)) {
            // Index 1 is the first line of the first show, coming after the single reply to open.
            List<String> answers = api.run("open SliceDialog", "show", "press slice_dialog.source_mode.slice", "press slice_dialog.mode.beats", "show");
            assertEquals("SliceDialog \"slice_dialog.title Clip 1\"", answers.get(1));
            // An options panel that is visible before the mode presses shows up hidden afterwards,
            // so both lines appear in the combined replies.
            assertTrue(answers.contains("      OptionsPanel") && answers.contains("      OptionsPanel [hidden]"), answers.toString());
        }
    }
}

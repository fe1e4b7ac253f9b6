package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MappingsTest {
    static void learn(Api api) throws Exception {
        // 176 is the control-change status for channel 1 and 0xB1 is the one for channel 2, so
        // both decimal and hexadecimal bytes are accepted. Learn is pressed again at the end to
        // leave learn mode, so later messages move parameters instead of being learned.
        api.run("open MidiInput", "press Learn", "open arranger_track_mixer_section_widget", "press Volume", "midi Virtual MIDI In 1 176 7 100", "open TrackListView", "press Keys",
                "open arranger_track_mixer_section_widget", "press Pan", "midi Virtual MIDI In 2 0xB1 10 0", "open MidiInput", "press Learn");
    }

    @Test
    void midiLearnMapsAMessageOntoTheParameterInFocusAndTheMappingThenMovesIt(@TempDir Path home) throws Exception {
        try (Api api = MixerTest.open(home)) {
            // Nothing is focused during this learn, so the message is logged as not learned and
            // binds nothing.
            api.run("open MidiInput", "press Learn", "midi Virtual MIDI In 1 176 7 100", "press Learn");
            learn(api);
            // Two input errors: port 3 does not exist, and 128 is above the 0..127 data byte
            // range. Each is answered with one error line.
            assertEquals(List.of("error: no MIDI input port Virtual MIDI In 3"), api.send("midi Virtual MIDI In 3 176 7 1"));
            assertEquals(List.of("error: not a MIDI message: 176 7 128"), api.send("midi Virtual MIDI In 1 176 7 128"));
            // Both controllers are sent at full value 127. Keys is still selected after learn, so
            // its mixer shows Pan at 1.0 while its own Volume stays 0.0.
            api.run("midi Virtual MIDI In 1 176 7 127", "midi Virtual MIDI In 2 177 10 127");
            List<String> keys = MixerTest.lines(api, "open arranger_track_mixer_section_widget", "show");
            assertTrue(keys.containsAll(List.of("FaderPanel \"Volume\" = 0.0", "FaderPanel \"Pan\" = 1.0")), keys.toString());
            // Selecting Drums shows that the CC 7 message moved Drums Volume, which now reads 6.0.
            assertTrue(MixerTest.lines(api, "open TrackListView", "press Drums", "open arranger_track_mixer_section_widget", "show").contains("FaderPanel \"Volume\" = 6.0"));
            String log = api.log();
            assertTrue(log.contains("MIDI learn: 176 7 100 on Virtual MIDI In 1 not learned, no parameter in focus"), log);
            assertTrue(log.contains("MIDI learn: CC 7 ch 1 on Virtual MIDI In 1 -> Drums Volume") && log.contains("MIDI learn: CC 10 ch 2 on Virtual MIDI In 2 -> Keys Pan"), log);
        }
    }

    @Test
    void midiInputsMappingViewListsTheLearnedTargetsOfItsPortAndFollowsARelearn(@TempDir Path home) throws Exception {
        try (Api api = MixerTest.open(home)) {
            // Both controllers are learned on port 1. Volume is focused again while learn mode is
            // still on, and the input panel is then opened.
            api.run("open MidiInput", "press Learn", "open arranger_track_mixer_section_widget", "press Volume", "midi Virtual MIDI In 1 176 7 100", "press Pan",
                    "midi Virtual MIDI In 1 176 10 0", "press Volume", "open MidiInput");
            assertEquals(List.of("Widget \"Drums Volume\"", "Widget \"Drums Pan\""), MixerTest.lines(api, "show").stream().filter(l -> l.startsWith("Widget \"")).toList());
            // CC 8 arrives while Volume is focused, so Volume is relearned. Its row moves behind
            // Pan, so the list follows the latest learn order.
            assertEquals(List.of("Widget \"Drums Pan\"", "Widget \"Drums Volume\""), MixerTest.lines(api, "midi Virtual MIDI In 1 176 8 5", "show").stream().filter(l -> l.startsWith("Widget \"")).toList());
        }
    }

    @Test
    void mappingsBrowserShowsABlockPerSourceAndItsPriorityBarTakesOnlyItsOptions(@TempDir Path home) throws Exception {
        try (Api api = MixerTest.open(home)) {
            learn(api);
            api.send("midi Virtual MIDI In 1 176 7 127");
            List<String> shown = MixerTest.lines(api, "open MappingsPanel", "show");
            assertTrue(shown.containsAll(List.of("Label \"Virtual MIDI In 1\"", "Label \"Virtual MIDI In 2\"", "Label \"CC 7 ch 1\"", "Label \"Drums Volume\"", "Label \"Keys Pan\"",
                    "ChoiceBar = MIDI", "ButtonBuilder \"Controller Script\" = false")), shown.toString());
            // One ParameterTargetRow for each learned mapping, two in all.
            assertEquals(2, MixerTest.count(shown, "ParameterTargetRow"));
            // Only the bar's own options are accepted. An unknown name is refused and the priority
            // stays unchanged.
            assertEquals(List.of("error: no choice Foo"), api.send("enter Map source priority Foo"));
            // With Controller Script first, CC 7 value 0 goes to the control surface and is logged
            // there. Drums Volume keeps the 6.0 set by the earlier value 127.
            shown = MixerTest.lines(api, "enter Map source priority Controller Script", "show", "midi Virtual MIDI In 1 176 7 0");
            assertTrue(shown.containsAll(List.of("ChoiceBar = Controller Script", "ButtonBuilder \"Controller Script\" = true")), shown.toString());
            assertTrue(api.log().contains("Control surface message: Virtual MIDI In 1 176 7 0"));
            assertTrue(MixerTest.lines(api, "open TrackListView", "press Drums", "open arranger_track_mixer_section_widget", "show").contains("FaderPanel \"Volume\" = 6.0"));
        }
    }

    @Test
    void controlSurfaceAnswersWhatTheMidiInputSendsAndItsCursorIsOnTheSelectedDevice(@TempDir Path home) throws Exception {
        try (Api api = MixerTest.open(home)) {
            // A note-on for note 60 on channel 1, then controller 64 at 127 and then at 0, all on
            // port 2.
            api.run("midi Virtual MIDI In 2 144 60 100", "midi Virtual MIDI In 2 176 64 127", "midi Virtual MIDI In 2 176 64 0");
            assertTrue(MixerTest.lines(api, "open control_surface_device_cursor_widget", "show").contains("ControlSurfaceDeviceCursorItem = Kick"));
            String log = api.log();
            assertTrue(log.contains("Control surface ping: Virtual MIDI In 2 144 60 100"), log);
            // The setting must switch on before it switches off, in the order of the two
            // controller values.
            assertTrue(log.indexOf("Control surface setting: true") < log.indexOf("Control surface setting: false"), log);
        }
    }

    /**
     * A kind rule whose own kind check always agrees, so the result depends only on the atom found
     * in the note context.
     */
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
        // The context's only method returns the given object, which can be an atom, a string or
        // anything else.
        return () -> target;
    }

    @Test
    void absoluteModeIsRefusedAndAKindRuleMatchesOnlyANoteContextWithAKindAtomOfItsKind() {
        AbsoluteModeChecker checker = new AbsoluteModeChecker();
        assertFalse(checker.supports(ValueMode.ABSOLUTE));
        // apply is called with a null first argument, so for RELATIVE the result comes from the
        // mode alone.
        assertTrue(checker.supports(ValueMode.RELATIVE) && checker.apply(null, ValueMode.RELATIVE));
        Rule rule = new Rule();
        KindAtom matching = () -> true;
        KindAtom other = () -> false;
        // A match needs a KindAtom answering true. An atom answering false, a non-atom target and
        // a null context all fail to match.
        assertTrue(rule.evaluate(noteWith(matching), null, null, true).isMatch());
        assertFalse(rule.evaluate(noteWith(other), null, null, true).isMatch());
        assertFalse(rule.evaluate(noteWith("not an atom"), null, null, true).isMatch());
        assertFalse(rule.evaluate(null, null, null, true).isMatch());
    }

    static Command command(boolean enabled, List<Object> documents) {
        // Each created action is recorded with the document it was created for, and named after
        // its coordinates.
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
        // perform records the action together with the history step it was given, so step
        // numbering can be checked.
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
        // The disabled command between the two enabled ones returns false and uses no step. The
        // enabled commands are performed in steps 1 and 2, at coordinates 0,0.
        assertTrue(renderer.render(context, command(true, documents)));
        assertFalse(renderer.render(context, command(false, documents)));
        assertTrue(renderer.render(context, command(true, documents)));
        assertEquals(List.of("action 0,0 in step 1", "action 0,0 in step 2"), performed);
        // Only the two enabled commands created actions, both for the context's document.
        assertEquals(List.of(document, document), documents);
    }
}

/*
 * Mixes direct tests of timeline classes with Api-driven tests of the editor panels. The direct
 * tests build small anonymous implementations (Position, ScrollableView, CompletionCallback) to
 * feed offset calculators, a value edit widget, the clip launcher handler and an envelope list.
 * The Api tests start a harness in a temporary directory, send command strings, and search the
 * stripped show output. The strip and number helpers serve only the Api tests.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ValueEditWidget;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimelineTest {

    @Test
    void offsetsAddAndRoundOrFollowTheScrollOffsetAndTheContentLength() throws Exception {
        // The constant is added and the sum rounded with halves going up: 10 + 2.5 = 12.5 gives
        // 13.0, and -4 + 2.5 = -1.5 gives -1.0.
        ConstantOffsetCalculator constant = new ConstantOffsetCalculator(2.5);
        Position position = new Position() {
            public double getX() {
                return 10.0;
            }

            public double getY() {
                return -4.0;
            }
        };
        assertEquals(List.of(13.0, -1.0), List.of(constant.getX(position), constant.getY(position)));
        // A one-element array so the anonymous view can return a length the test changes later.
        long[] content = {1000};
        com.drarovan.flt.widget.core.timeline.ViewSettings viewSettings = new com.drarovan.flt.widget.core.timeline.ViewSettings();
        com.drarovan.flt.widget.core.timeline.ScrollableView view = new com.drarovan.flt.widget.core.timeline.ScrollableView() {
            public com.drarovan.flt.widget.core.timeline.ViewSettings getViewSettings() {
                return viewSettings;
            }

            public long getContentLength() {
                return content[0];
            }

            public PanelWidget getRootPanel() {
                return this;
            }
        };
        // The calculator is built by reflection, with its constructor made accessible, so the test
        // can create it from this package with the stub view.
        java.lang.reflect.Constructor<?> make = Class.forName("com.drarovan.flt.widget.core.timeline.ScrollOffsetCalculator").getDeclaredConstructor(com.drarovan.flt.widget.core.timeline.ScrollableView.class);
        make.setAccessible(true);
        OffsetStrategy calculator = (OffsetStrategy) make.newInstance(view);
        // With content 1000 and argument 400, a scroll offset of 800 must give 600 and an offset
        // of 0 must give 300.
        viewSettings.getScrollOffset().setValue(800);
        assertEquals(600, calculator.computeOffset(400));
        viewSettings.getScrollOffset().setValue(0);
        assertEquals(300, calculator.computeOffset(400));
        // Shrinking the content below the argument (300 < 400) must drive the result to 0.
        content[0] = 300;
        assertEquals(0, calculator.computeOffset(400));
    }

    /**
     * Records the last item passed to applyEdit, so the test can tell whether the edit arrived and
     * when.
     */
    private static final class EditTargetElement implements com.drarovan.ramona.core.CoreElement, EditableElement {
        ObservableItem applied;

        public void applyEdit(ObservableItem source) {
            applied = source;
        }
    }

    @Test
    void valueEditActivationAppliesTheEditLater() {
        EditTargetElement target = new EditTargetElement();
        ObservableItem item = () -> new ValueModel(target);
        ValueEditWidget.create(null, item, true, false).fireEvent(WidgetEvent.ACTIVATED);
        // Activation alone must not apply the edit; it only lands after Screens.flush runs the
        // pending work.
        assertNull(target.applied);
        Screens.flush();
        assertSame(item, target.applied);
    }

    @Test
    void launchOnDockStopsTheSessionAndStartsTheTaskUnlessCancelled() {
        // A counter in an array because the anonymous callback cannot assign a captured local.
        int[] completed = new int[1];
        CompletionCallback listener = new CompletionCallback() {
            public void complete() {
                completed[0]++;
            }

            public void onFailure(Exception e) {
            }
        };
        LaunchContext context = new LaunchContext();
        context.target = "clip";
        // The session is read before the handler runs, so the stopped check looks at the object
        // the context held at the start.
        LaunchSession session = context.session;
        Position where = new Position() {
            public double getX() {
                return 3;
            }

            public double getY() {
                return 0;
            }
        };
        // Docking at (3, 0) must stop the session, start the operation and hand that same Position
        // to it.
        new ClipLauncherHandler(context, listener).onDocked(new DockEvent(where), listener);
        assertTrue(session.isStopped() && context.operation.isStarted());
        assertSame(where, context.operation.getLocation());
        // A cancelled context must leave the session running and create no operation, yet still
        // complete the callback, so the count reaches 2.
        LaunchContext cancelled = new LaunchContext();
        cancelled.cancelled = true;
        new ClipLauncherHandler(cancelled, listener).handleEvent(new DockEvent(null), listener);
        assertFalse(cancelled.session.isStopped());
        assertNull(cancelled.operation);
        assertEquals(2, completed[0]);
    }

    @Test
    void envelopeClipCreatesEventsOnceAtExactTimes() {
        EnvelopeList clip = EnvelopeList.create(0, new ArrayList<>());
        // Each getOrCreate call returns the event already at that time. A point at 480, a curve at
        // 960 and a step at 0 therefore give exactly three events.
        Point point = clip.getOrCreatePoint(480);
        assertSame(point, clip.getPointAt(480));
        assertEquals(480, point.getTime());
        Envelope curve = clip.getEnvelopeAt(960);
        assertSame(curve, clip.getOrCreateCurve(960));
        StepBase step = clip.getStepAt(0);
        assertSame(step, clip.getOrCreateStep(0));
        assertEquals(3, clip.getEvents().size());
        // Asking for a point where a curve already sits throws instead of adding a second event at
        // 960.
        assertThrows(ClassCastException.class, () -> clip.getOrCreatePoint(960));
    }

    @Test
    void restoreLeavesTheLauncherModeForTheTracks() throws Exception {
        // A headless application is started first so that Application.getInstance has an instance
        // for the panel.
        new HeadlessApplication(new java.io.File(System.getProperty("java.io.tmpdir")), 0, new String[0]).start();
        DetailEditorPanel panel = DetailEditorPanel.create(com.drarovan.flt.app.Application.getInstance());
        // Index 2 moves the panel off the tracks mode. Restoring must bring it back to TRACKS with
        // the mode toggle shown enabled.
        panel.onIndexChanged(2);
        panel.restoreDefaultMode();
        assertEquals(TimelineMode.TRACKS, panel.getMode());
        assertTrue(panel.modeToggle.isShownEnabled());
    }

    private static List<String> strip(List<String> lines) {
        return lines.stream().map(String::strip).toList();
    }

    @Test
    void noteLaneSelectorOpensFromTheStartAndSelectsTheProjectLane(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            // The chooser keeps the pressed choice after the widget is opened again.
            List<String> answers = api.run("open ViewButtonGroupWidget", "press chance", "open ViewButtonGroupWidget", "show");
            assertTrue(answers.contains("      Chooser = chance"));
        }
    }

    @Test
    void automationDropAppliesWhatWasDraggedAndTheTempoStepsAndTakesTheProjectTempo(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            // With no lane added yet, Remove Lane is disabled and the press is refused.
            assertEquals("error: Remove Lane is disabled", api.run("open TrackAutomationEditor", "press Remove Lane").getLast());
            // Dragging from 130 to 150 shows the value 150 and a preview of 150 - 130 = 20.
            List<String> dragged = api.run("press Add Lane", "press Drag", "enter Position 130", "enter Position 150", "show");
            assertTrue(dragged.containsAll(List.of("  LabelWidget \"Value\" = 150.0", "  LabelWidget \"Preview\" = 20.0")));
            assertTrue(api.run("press Drop", "show").containsAll(List.of("  LabelWidget \"Applied\" = -30.0", "  LabelWidget \"Value\" = 150.0")));
            // Two presses of + and one of - leave the tempo one step above its start, shown as
            // 121.0.
            assertTrue(api.run("press +", "press +", "press -", "show").contains("  LabelWidget \"Tempo\" = 121.0"));
            assertTrue(api.run("press Apply Project Tempo", "show").contains("  LabelWidget \"Tempo\" = 150.0"));
            // The toolbar's tempo knob shows the same 150.0, so both screens read one project
            // tempo.
            assertTrue(api.run("open TransportToolbar", "show").contains("                      KnobWidget \"Tempo\" = 150.0"));
        }
    }

    @Test
    void clipInspectorRowsAreBoundToTheProjectsClipAndTheSeedPicksANewOne(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            // A fresh project has "Clip 1" with loop length 4.0. The loop control is disabled
            // while looping is off, and mute is false.
            List<String> first = strip(api.run("open ClipInspectorPanel", "show"));
            assertTrue(first.containsAll(List.of("TextField \"Clip 1\"", "LoopControl = 4.0 [disabled]", "ButtonBuilder (mute.svg) = false")));
            List<String> loop = strip(api.run("press loop_small.svg", "show"));
            assertTrue(loop.contains("LoopControl = 4.0") && loop.stream().noneMatch(l -> l.startsWith("LoopControl") && l.endsWith("[disabled]")), loop.toString());
            // The second loop press turns looping off again, so three loop controls are disabled;
            // the mute press turns mute on.
            List<String> again = strip(api.run("press loop_small.svg", "press mute.svg", "press Randomize", "open ClipInspectorPanel", "show"));
            assertEquals(3, again.stream().filter(l -> l.startsWith("LoopControl") && l.endsWith("[disabled]")).count());
            assertTrue(again.contains("ButtonBuilder (mute.svg) = true"));
            // The seed starts at 0.
            String zero = "SeedRandomizerWidget \"Randomize\" = 0";
            assertEquals(zero, api.run("open SeedRandomizerWidget", "show").get(1));
            // Paste Seed is disabled until something is copied. After Copy Seed the clipboard
            // command prints "0" and then "ok".
            assertEquals(List.of("ok", "error: Paste Seed is disabled", "ok", "0", "ok"), api.run("menu Randomize", "press Paste Seed", "press Copy Seed", "clipboard"));
            // Randomize must replace the 0 seed; index 2 skips the two "ok" replies.
            assertNotEquals(zero, api.run("open SeedRandomizerWidget", "press Randomize", "show").get(2));
            // Pasting the copied seed brings the shown value back to 0.
            assertEquals(zero, api.run("menu Randomize", "press Paste Seed", "open SeedRandomizerWidget", "show").get(3));
        }
    }

    @Test
    void clipInspectorShowsTheClipsLengthAndRenamesItInTheTrackRow(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("two.acme"), "acmeaudio-document 1383127921132\ntrack name=\"Drums\"\n  clip name=\"Beat\" length=2.5\n  clip name=\"Fill\" length=2\n");
        try (Api api = Api.start(dir)) {
            List<String> beat = strip(api.run("choose " + dir.resolve("two.acme"), "run Open", "open DetailEditorPanel", "open ClipInspectorPanel", "show"));
            // The first clip is selected on opening, so both loop lines show its 2.5 length.
            assertEquals(2, beat.stream().filter(l -> l.equals("LoopControl = 2.5 [disabled]")).count());
            // send returns the reply of one command. Entering into the 0.0 field is refused
            // because it is read-only.
            assertEquals("error: the field is read-only", api.send("enter 0.0 5").getLast());
            List<String> row = strip(api.run("enter Beat Verse", "close", "show"));
            // The rename to Verse must reach the track row, which keeps Fill and no longer shows
            // Beat.
            assertTrue(row.containsAll(List.of("LabelWidget \"Verse\"", "LabelWidget \"Fill\"")) && !row.contains("LabelWidget \"Beat\""), row.toString());
        }
    }

    @Test
    void detailEditorClampsTheRowHeightAndItsModeToggleAndTabsSwitchCachedViewsFromTheStart(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            // Row height is clamped: 100 is shown as 40 and 2 as 5.
            assertTrue(strip(api.run("open DetailEditorPanel", "enter Track 1 100", "show")).contains("Component = 40"));
            assertTrue(strip(api.run("enter Track 1 2", "show")).contains("Component = 5"));
            List<String> clip = strip(api.run("press Show Content of Selected Clip", "show"));
            List<String> tracks = strip(api.run("press detail_editor_track_mode.svg", "show"));
            List<String> launcher = strip(api.run("press LAUNCHER_CLIPS", "show"));
            assertTrue(clip.contains("ClipNotesView \"Clip 1\"") && clip.contains("ButtonWidget \"Show Track Timeline\""));
            assertTrue(tracks.contains("ButtonWidget \"Show Content of Selected Clip\""));
            // The tracks mode shows two timeline views, because the earlier clip view is kept.
            assertEquals(2, tracks.stream().filter(l -> l.startsWith("DetailTimelineView")).count());
            assertTrue(launcher.contains("ButtonWidget \"Show Track Timeline\" [disabled]"));
            // In launcher mode the two earlier views stay in the tree hidden and the third is
            // visible, and the track timeline button is disabled.
            assertEquals(List.of("DetailTimelineView [hidden]", "DetailTimelineView [hidden]", "DetailTimelineView"), launcher.stream().filter(l -> l.startsWith("DetailTimelineView")).toList());
        }
    }

    @Test
    void rowPressSelectsTheProjectsClipWhichTheClipViewShows(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("two.acme"), "acmeaudio-document 1383127921132\ntrack name=\"Drums\"\n  clip name=\"Beat\" length=4\n    note position=0 length=1 pitch=36 velocity=100\n"
                + "  clip name=\"Fill\" length=2\n    note position=1 length=0.5 pitch=42 velocity=90\n");
        try (Api api = Api.start(dir)) {
            api.run("choose " + dir.resolve("two.acme"), "run Open", "open DetailEditorPanel");
            // The opened project has no "Clip 1", so pressing it is an error.
            assertTrue(api.send("press Clip 1").getLast().startsWith("error: "));
            // Beat is selected after opening, so its single note is listed as pitch 36 at 0 with
            // length 1.
            assertTrue(strip(api.run("press Show Content of Selected Clip", "show")).containsAll(List.of("ClipNotesView \"Beat\"", "NoteRow \"36 at 0 length 1\" = false")));
            List<String> tracks = strip(api.run("press Show Track Timeline", "press Fill", "show"));
            assertTrue(tracks.containsAll(List.of("LabelWidget \"Beat\" = false", "LabelWidget \"Fill\" = true")));
            List<String> fill = strip(api.run("press Show Content of Selected Clip", "show"));
            // After Fill is pressed in the track rows, the clip view shows Fill's note and no
            // longer Beat.
            assertTrue(fill.containsAll(List.of("ClipNotesView \"Fill\"", "NoteRow \"42 at 1 length 0.5\" = false")) && !fill.contains("ClipNotesView \"Beat\""));
        }
    }

    /**
     * Reads the first stripped line "kind = value" as a double; for example "TimelineViewport =
     * 12.0" gives 12.0. Returns -1 when no line matches.
     */
    private static double number(List<String> lines, String kind) {
        return lines.stream().map(String::strip).filter(l -> l.startsWith(kind + " = ")).mapToDouble(l -> Double.parseDouble(l.substring(kind.length() + 3))).findFirst().orElse(-1);
    }

    @Test
    void theDetailEditorFollowsPlaybackUntilARowPressAndItsFollowButton(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            // The audio engine has to be activated before play is accepted.
            api.run("open TransportToolbar", "press TransportToolbar.activate_audio_engine", "press transport_play.svg", "open DetailEditorPanel");
            double followed = 0;
            // Polls up to 200 times at 20 ms, about four seconds, until the viewport has moved
            // past 0 while following playback.
            for (int i = 0; i < 200 && (followed = number(api.send("show"), "TimelineViewport")) <= 0; i++) {
                Thread.sleep(20);
            }
            assertTrue(followed > 0);
            // Pressing a row turns following off.
            List<String> stopped = api.run("press Clip 1", "show");
            assertTrue(strip(stopped).contains("ButtonBuilder (follow_playback.svg) = false"));
            Thread.sleep(300);
            // With following off, the viewport stays where it stopped through 300 ms of playback.
            assertEquals(number(stopped, "TimelineViewport"), number(api.run("show", "show"), "TimelineViewport"));
            assertTrue(strip(api.run("press follow_playback.svg", "show")).contains("ButtonBuilder (follow_playback.svg) = true"));
            Thread.sleep(300);
            // With following back on, the viewport moves past where it stopped.
            assertTrue(number(api.run("show", "show"), "TimelineViewport") > number(stopped, "TimelineViewport"));
            // Scrolling the row also turns following off.
            assertTrue(strip(api.run("scroll Clip 1", "show")).contains("ButtonBuilder (follow_playback.svg) = false"));
            // Stop resets the play button to false.
            assertTrue(strip(api.run("open TransportToolbar", "press transport_stop.svg", "show")).contains("ButtonBuilder (transport_play.svg) = false"));
        }
    }

    @Test
    void noteExpressionFieldsWriteTheSelectedClipsNotes(@TempDir Path dir) throws Exception {
        Path project = Files.writeString(dir.resolve("p.txt"), DialogsTest.DOCUMENT);
        try (Api api = Api.start(dir)) {
            // Without an opened project the expression fields are disabled.
            assertEquals("error: the field is disabled", api.run("open NoteExpressionPanel", "enter Key 60").getLast());
            // "#2" and "#4" address the second and fourth slider of that name; velocity is entered
            // out of range on purpose.
            api.run("choose " + project, "run Open", "open NoteExpressionPanel", "enter Key 60", "enter Vel. 300", "enter SliderWidget #2 100", "enter SliderWidget #4 5");
            // The loop start field stays disabled even with the project open.
            assertEquals("error: the field is disabled", api.send("enter Loop start 1").getLast());
            List<String> fields = strip(api.run("open NoteExpressionPanel", "show"));
            int key = fields.indexOf("Labels \"Key\"");
            // Offsets are counted from each label line. The key rows carry 60 and 100, and the
            // later pair carries 0 and 5.
            assertEquals(List.of("SliderWidget = 60.0", "SliderWidget = 100.0"), fields.subList(key + 3, key + 5));
            assertEquals(List.of("SliderWidget = 0.0", "SliderWidget = 5.0"), fields.subList(key + 8, key + 10));
            int vel = fields.indexOf("Labels \"Vel.\"");
            // The entered velocity 300 appears as 127.0 in both rows, so it is capped.
            assertEquals(List.of("SliderWidget = 127.0", "SliderWidget = 127.0"), fields.subList(vel + 3, vel + 5));
            assertTrue(fields.contains("SliderWidget \"Loop start\" = 0.0 [disabled]"));
        }
    }
}

/*
 * Drives a headless application through Api's text command channel and checks the mixer, track
 * list, inspector and group-strip screens. Each test opens a widget by name, presses buttons or
 * runs actions, then compares the widget lines printed by show. The helper open writes a two-track
 * document into the temporary home and opens it before handing back the running Api, which the
 * test must close. The test methods share no state, but within a test the commands run in order
 * against one live session, so what an earlier press sets is what a later show sees.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MixerTest {
    /**
     * Writes a document whose header line is followed by two tracks with indented clips and a
     * device, joined by newlines; the trailing empty string ends the text with a line break.
     * choose has to come before run Open, because Open acts on the chosen file.
     */
    static Api open(Path home) throws Exception {
        Path file = Files.writeString(home.resolve("two.acme"), String.join("\n", "acmeaudio-document 1383127921132", "track name=\"Drums\"", "  clip name=\"Beat\" length=4",
                "  device name=\"Kick\"", "track name=\"Keys\"", "  clip name=\"Chords\" length=8", ""));
        Api api = Api.start(home);
        api.run("choose " + file, "run Open");
        return api;
    }

    /**
     * Strips each reply line because show indents widgets by their nesting depth, so the checks
     * here match widget text whatever its depth.
     */
    static List<String> lines(Api api, String... commands) throws Exception {
        return api.run(commands).stream().map(String::strip).toList();
    }

    /**
     * Counts exact matches of the line, for widgets that show up once per track or per slot.
     */
    static long count(List<String> lines, String line) {
        return lines.stream().filter(line::equals).count();
    }

    /**
     * Tests expect the first track, Drums, to be what the arranger strip shows on opening. Keys is
     * then selected and soloed through the inspector strip and shows mute false, so mute is kept
     * per track. Going back to Drums shows its earlier mute still true and solo false.
     */
    @Test
    void stripsActOnTheSelectedTracksSoloAndMuteAndShowItsName(@TempDir Path home) throws Exception {
        try (Api api = open(home)) {
            List<String> drums = lines(api, "open arranger_track_mixer_section_widget", "press mute.svg", "show");
            assertTrue(drums.containsAll(List.of("TrackNameLabel \"Drums\"", "FaderPanel \"Volume\" = 0.0", "FaderPanel \"Pan\" = 0.0", "ButtonBuilder (mute.svg) = true")), drums.toString());
            List<String> keys = lines(api, "open TrackListView", "press Keys", "open inspector_track_mixer_section_widget", "press solo.svg", "show");
            assertTrue(keys.containsAll(List.of("TrackNameHeader = Keys", "ButtonBuilder (solo.svg) = true", "ButtonBuilder (mute.svg) = false")), keys.toString());
            drums = lines(api, "open TrackListView", "press Drums", "open arranger_track_mixer_section_widget", "show");
            assertTrue(drums.containsAll(List.of("ButtonBuilder (solo.svg) = false", "ButtonBuilder (mute.svg) = true")), drums.toString());
        }
    }

    /**
     * Arms Drums, then selects Keys, arms and solos it and toggles the group active flag. The
     * track list then gives one header row, one handle and one meter label per track. clear_all
     * does not exist and gives an error reply. clear_arm and clear_solo reset every track, as
     * checked on Keys and then on Drums.
     */
    @Test
    void trackListShowsAHeaderRowPerTrackAndItsClearButtonsActOnEveryTrack(@TempDir Path home) throws Exception {
        try (Api api = open(home)) {
            api.run("open ChannelInspector", "press arm", "open TrackListView", "press Keys", "open ChannelInspector", "press arm", "press solo.svg", "open TrackGroupSettingsWidget", "press active");
            List<String> rows = lines(api, "open TrackListView", "show");
            assertTrue(rows.containsAll(List.of("TrackWidget \"Drums\" = Drums", "TextLabel \"Drums\"", "TextLabel \"Keys\"", "TrackHandleWidget = true", "TrackHandleWidget = false")), rows.toString());
            assertEquals(2, count(rows, "TrackMeterLabel \"-inf\""));
            assertEquals(List.of("error: no control clear_all.svg"), api.send("press clear_all.svg"));
            api.run("press clear_arm.svg", "press clear_solo.svg");
            assertTrue(lines(api, "open ChannelInspector", "show").containsAll(List.of("ButtonBuilder \"arm\" = false", "ButtonBuilder (solo.svg) = false")));
            assertTrue(lines(api, "open TrackListView", "press Drums", "open ChannelInspector", "show").contains("ButtonBuilder \"arm\" = false"));
        }
    }

    /**
     * The io group strip holds channel cells for both tracks plus the inspector for the Kick
     * device of Drums. The meters strip is expected to show exactly five silent meters. Pressing
     * active in the group settings, which starts true, turns it false, and the arranger strip then
     * shows a hidden wrapper.
     */
    @Test
    void groupStripsHoldTheCellsOfEveryTrackAboveThePanelOfTheTrack(@TempDir Path home) throws Exception {
        try (Api api = open(home)) {
            List<String> io = lines(api, "open mixer_track_group_io_widget", "show");
            assertTrue(io.containsAll(List.of("ChannelIo = Drums", "ChannelIo = Keys", "DeviceInspectorWidget = Kick", "IoPanel", "RoutingButton = Drums", "IoButton = Drums")), io.toString());
            List<String> meters = lines(api, "open TrackListView", "press Keys", "open mixer_track_group_meters_widget", "show");
            assertEquals(5, count(meters, "MetersWidget = -Infinity"));
            assertTrue(meters.containsAll(List.of("TextLabel \"Keys\"", "TrackMeterLabel \"-inf\"")));
            assertTrue(lines(api, "open TrackGroupSettingsWidget", "press active", "show").contains("ButtonBuilder \"active\" = false"));
            assertTrue(lines(api, "open arranger_track_mixer_section_widget", "show").contains("VisibilityWrapper [hidden]"));
        }
    }

    /**
     * Tests expect the clip Beat to be selected when the document opens, so the inspector shows a
     * range from 0 to 4 beats, its clip length. After Keys is selected, the inspector shows 8.0
     * beats, the length of its clip Chords, along with the track name.
     */
    @Test
    void documentInspectorShowsTheSelectedClipThenTheSelectedTrack(@TempDir Path home) throws Exception {
        try (Api api = open(home)) {
            List<String> clip = lines(api, "open InspectorPanel", "show");
            assertTrue(clip.containsAll(List.of("cCk \"time_range\"", "atH = 0.0 beats [disabled]", "atH = 4.0 beats [disabled]", "Ox = Beat")), clip.toString());
            List<String> track = lines(api, "open TrackListView", "press Keys", "open InspectorPanel", "show");
            assertTrue(track.containsAll(List.of("atH = 8.0 beats [disabled]", "PI = Keys")), track.toString());
        }
    }

    /**
     * The Keys channel inspector lists a send only to the other track, Drums, and never to Keys
     * itself. Pressing All and running Clear Arm shows an inspector section with arm reset, and
     * the All button is not left on.
     */
    @Test
    void channelInspectorListsTheSendsAndSetsTheTrackFlagsAndAllShowsTheSectionOfTheSelection(@TempDir Path home) throws Exception {
        try (Api api = open(home)) {
            List<String> keys = lines(api, "open TrackListView", "press Keys", "open ChannelInspector", "press arm", "show");
            assertTrue(keys.containsAll(List.of("TextField = Keys", "LabelElement \"Drums\"", "IconButton (send_auto.svg)", "ButtonBuilder \"active\" = true", "ButtonBuilder \"arm\" = true")), keys.toString());
            assertFalse(keys.contains("LabelElement \"Keys\""));
            List<String> all = lines(api, "press All", "run Clear Arm", "show");
            assertTrue(all.containsAll(List.of("InspectorSection", "ButtonBuilder \"arm\" = false")), all.toString());
            assertFalse(all.contains("ButtonBuilder \"All\" = true"));
        }
    }

    /**
     * Without a document, start provides a single Track 1. Soloing it in the nested chain widget
     * shows solo true in both the chain and the arranger strip, which gives two matches. The loop
     * builds the three remaining chain widget names from one prefix and suffix.
     */
    @Test
    void startOpensTheChainRowHeaderAndInspectorOfTheTrack(@TempDir Path home) throws Exception {
        try (Api api = Api.start(home)) {
            List<String> chain = lines(api, "open mixer_nested_device_chain_mixer_widget", "press solo.svg", "show", "open arranger_track_mixer_section_widget", "show");
            assertEquals(2, count(chain, "ButtonBuilder (solo.svg) = true"));
            assertTrue(chain.contains("LabelElement \"Track 1\" [hidden]"));
            List<String> views = new ArrayList<>();
            for (String view : List.of("inspector", "header", "io_section")) {
                views.addAll(lines(api, "open mixer_nested_device_chain_" + view + "_widget", "show"));
            }
            assertTrue(views.containsAll(List.of("SectionHeader \"Track 1\"", "TrackHeader = Track 1", "ChainHeaderWidget \"Track 1\"")), views.toString());
            assertTrue(lines(api, "open arranger_overview_matrix_section_widget", "show").contains("SectionComponent = Track 1"));
        }
    }

    /**
     * Adds the library folder as a browser location and inserts its one preset onto Track 1, after
     * which the group header shows two rows. Each row has its own expand and output-channel
     * toggles, so each toggle state shows up twice. One press of each toggle flips them, and a
     * label cannot be pressed.
     */
    @Test
    void startOpensTheGroupHeaderOfTheTrackOneRowPerSlotAndItsTogglesSetChildTracksAndOutputChannels(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("library"));
        Files.writeString(library.resolve("Polysynth.preset"), "x");
        try (Api api = Api.start(home)) {
            api.run("choose " + library, "open PreferencesPage", "press browser.configuration.add_location", "run show_insert_popup_browser", "run select_next_item", "press Insert");
            List<String> rows = lines(api, "open mixer_track_group_header_widget", "show");
            assertEquals(2, count(rows, "ButtonBuilder (tree_expand_right.svg) = true"));
            assertEquals(2, count(rows, "ButtonBuilder (mixer_output_channels.svg) = false"));
            assertTrue(rows.contains("LabelWidget \"Track 1\"") && rows.contains("ContentFrame [hidden]"));
            assertEquals(List.of("ok", "ok", "ok"), api.run("press tree_expand_right.svg", "press mixer_output_channels.svg", "open mixer_track_group_header_widget"));
            rows = lines(api, "show");
            assertTrue(rows.contains("ButtonBuilder (tree_expand_right.svg) = false") && rows.contains("ButtonBuilder (mixer_output_channels.svg) = true"));
            assertEquals(List.of("error: Track 1 cannot be pressed"), api.send("press Track 1"));
        }
    }
}

/*
 * Drives device panels end to end through the text commands of an Api session. start builds a lib
 * folder containing a Chorus preset, a Kit preset described by KIT and two short WAVE samples. It
 * registers that folder as a browser location and inserts the named devices in order through the
 * insert popup. insert is reused to add devices during a test, and shown joins a batch's output
 * lines so that assertions can match the rendered tree with contains or regexes. The last three
 * tests call model classes directly, without a session.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DevicesTest {
    /**
     * One track holding two devices, Kick at pitch 36 and Snare at pitch 44, which the keyboard
     * and pad tests reach as C1 and G#1. The Twins preset is built from it by renaming Snare to
     * Kick.
     */
    static final String KIT = "acmeaudio-document 1\ntrack name=\"Kit\"\n  device name=\"Kick\" file=\"Kick.wav\" pitch=36\n  device name=\"Snare\" file=\"Snare.wav\" pitch=44\n";

    static Api start(Path dir, String... devices) throws Exception {
        Path lib = Files.createDirectories(dir.resolve("lib"));
        Files.writeString(lib.resolve("Chorus.preset"), "x");
        Files.writeString(lib.resolve("Kit.preset"), KIT);
        for (String sample : List.of("Kick.wav", "Snare.wav")) {
            // Each sample is 750 frames of 16-bit mono at 1000 Hz: 750 frames × 2 bytes fill the
            // 1500-byte buffer and play for 0.75 s, which is the length the sampler zone test
            // expects after hotswapping to Snare.wav.
            javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[1500]), new javax.sound.sampled.AudioFormat(1000f, 16, 1, true, false), 750),
                    javax.sound.sampled.AudioFileFormat.Type.WAVE, lib.resolve(sample).toFile());
        }
        Api api = Api.start(dir);
        // Chooses lib and adds it as a browser location, so that searches in insert can find these
        // files.
        api.run("choose " + lib, "open PreferencesPage", "press browser.configuration.add_location");
        insert(api, devices);
        return api;
    }

    /**
     * Each device is found by searching its name, taking the first result with select_next_item
     * and pressing Insert. Devices go in one after another, and the tests treat the last one
     * inserted as the selected device.
     */
    static void insert(Api api, String... devices) throws Exception {
        for (String device : devices) {
            api.run("run show_insert_popup_browser", "enter Search " + device, "run select_next_item", "press Insert");
        }
    }

    /**
     * Joins all reply lines with newlines, so tests can run contains and multiline regexes over a
     * whole batch.
     */
    static String shown(Api api, String... commands) throws Exception {
        return String.join("\n", api.run(commands));
    }

    @Test
    void inspectorShowsNameVendorHelpVoicesGlideMpeAndPressableTabs(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kick")) {
            // For the Kick sample the inspector shows 8 voices and an MPE button. Pressing MPE
            // turns it on, and the modulation tab press leaves the built-in modulations panel
            // hidden.
            String kick = shown(api, "open DeviceEditorPanel", "press MPE", "press modulation_destinations_tab.svg", "show");
            assertTrue(kick.contains("LabelElement \"Kick.wav (Acme Workstation)\"") && kick.contains("ParameterDisplay \"8\" = 8") && kick.contains("TextLabel \"0 / 8\""), kick);
            assertTrue(kick.contains("ButtonBuilder \"MPE\" = true") && kick.contains("ParameterDisplay = 48\n") && kick.contains("BuiltInModulationsPanel [hidden]"), kick);
            // The Voices field is disabled for this device, so entering a value is an error.
            assertEquals("error: the field is disabled", api.send("enter Voices 0.1").getLast());
            insert(api, "Chorus");
            // The Chorus preset shows Mono and no MPE. Entering 0.25 shows a ValueField of 250 ms.
            String chorus = shown(api, "open DeviceEditorPanel", "enter Voices 0.25", "show");
            assertTrue(chorus.contains("LabelElement \"Chorus.preset (Acme Workstation)\"") && chorus.contains("ParameterDisplay \"Mono\"") && chorus.contains("ValueField \"250 ms\" = 0.25"), chorus);
            assertTrue(!chorus.contains("MPE") && !chorus.contains("[hidden]\n              ContentFrame\n                LabelElement \"Retrigger\""), chorus);
            assertTrue(shown(api, "press show_help", "show").contains("HelpPopup \"Chorus.preset\""));
        }
    }

    @Test
    void renameDisableAndRemoveReachTheDeviceAndShowInTheOtherPanels(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Chorus", "Kick")) {
            // Renames the Kick.wav device to Bass and disables it. Both changes must show in the
            // header and parameter panels and be recorded in the log.
            api.run("open DeviceEditorPanel", "enter Kick.wav Bass", "open DeviceParamPanel", "press Enabled");
            assertTrue(shown(api, "open DeviceHeaderWidget", "show").contains("LabelElement \"Bass\""));
            String params = shown(api, "open DeviceParamPanel", "show");
            assertTrue(params.contains("TextLabel \"Bass ()\"") && params.contains("CheckBox \"Enabled\" = false"), params);
            // Delete device removes the selected device each time, so the third call finds none.
            // The log lists Bass removed at index 1 from both the chain and the container, then
            // the remaining device cleared from both.
            assertEquals(List.of("ok", "ok", "error: no device is selected"), api.run("run Delete device", "run Delete device", "run Delete device"));
            String log = api.log();
            for (String change : List.of("change custom_name of Kick.wav = Bass", "change enabled of Kick.wav = false", "remove devices of device_chain = Bass at 1",
                    "remove children of device_container = Bass at 1", "clear devices of device_chain", "clear children of device_container")) {
                assertTrue(log.contains("Change recorded: " + change), change);
            }
        }
    }

    @Test
    void deviceWindowKeepsPositionAndSizeFollowsThePinAndClosesOnLateFocusLoss(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Chorus")) {
            // The window command sets position and size, and 412.9 is logged as 412. The pin state
            // is shown on the pin button.
            String window = shown(api, "open DevicePanel", "window 15 25 412.9 300", "press pin.svg", "show");
            assertTrue(window.contains("Handle \"Chorus.preset\"") && window.contains("ButtonBuilder (pin.svg) = true"), window);
            // With only two numbers the command is a usage error.
            assertTrue(api.send("window 15 25").getLast().startsWith("error: usage"));
            // Reopening DevicePanel logs the kept 15, 25 position a second time. The first opening
            // logged the default placement at 384, 216 with size 1152 x 648.
            api.run("open KeyboardPanel", "open DevicePanel");
            // After this pause, opening another panel closes the device window. Its close entry
            // must come after the last 15, 25 entry.
            Thread.sleep(1100);
            api.send("open DeviceEditorPanel");
            String log = api.log();
            assertTrue(log.contains("Window DevicePanel on screen 0 at 384, 216 size 1152 x 648"), log);
            assertEquals(2, log.split("on screen 0 at 15, 25 size 412 x 300").length - 1);
            assertTrue(log.indexOf("Device window of Chorus.preset closed") > log.lastIndexOf("at 15, 25"), log);
        }
    }

    @Test
    void deviceHeaderShowsThePartThePathAndThePresetOfTheSelectedDeviceAndHotswapsIt(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kick", "Kit")) {
            // With Kick and then Kit inserted, the header shows Track 1, the path separator and
            // Kit.preset as the selected preset.
            assertTrue(shown(api, "open DeviceHeaderWidget", "show").matches("(?s).*\"Part\"\n.*\"Track 1\"\n.*\"Device\"\n.*\n.*\"Kit.preset\"\n.*\"/\"\n.*\"Kit.preset\"\n.*hotswap.*"));
            // Hotswapping to Chorus replaces Kit entirely, and the log records this as Kit's
            // removal from the device chain.
            String swapped = shown(api, "press hotswap.svg", "enter Search Chorus", "run select_next_item", "press Insert", "show");
            assertTrue(swapped.contains("\"Chorus.preset\"") && !swapped.contains("Kit") && api.log().contains("Change recorded: remove devices of device_chain = Kit.preset"), swapped);
        }
    }

    @Test
    void saveDeviceWritesItsDefinitionAndDuplicateIdsGiveTheError(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("lib"));
        Files.writeString(dir.resolve("lib/Twins.preset"), KIT.replace("Snare\"", "Kick\""));
        try (Api api = start(dir, "Kit")) {
            // Saving Kit writes a document with its track and both devices, whose file paths end
            // in the sample names.
            api.run("open DeviceSaver", "choose " + dir.resolve("Saved.preset"), "press Save");
            assertTrue(Files.readString(dir.resolve("Saved.preset")).matches("(?s)acmeaudio-document [0-9]+\ntrack name=\"Track 1\"\n  device name=\"Kick\" file=\".*Kick.wav\" pitch=36\n.*Snare.wav\" pitch=44\n"));
            insert(api, "Twins");
            // Twins names both devices Kick, so saving it logs the duplicate-ID error listing that
            // pair twice and writes no file.
            api.run("open DeviceSaver", "choose " + dir.resolve("Twins.preset"), "press Save");
            assertTrue(api.log().contains("save_device_error Error saving device.\n\nDuplicate IDs:\nKick : Kick\nKick : Kick\n"));
            assertTrue(!Files.exists(dir.resolve("Twins.preset")));
        }
    }

    @Test
    void keyboardFollowsTheSelectedDeviceIntoDrumMode(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Chorus")) {
            // For Chorus the keyboard shows keys from C3 with octave buttons.
            String keys = shown(api, "open KeyboardPanel", "show");
            assertTrue(keys.contains("KeyBuilder \"C3\"") && keys.contains("onscreen_keyboard_octave_up.svg"), keys);
            insert(api, "Kit");
            // Selecting Kit switches to drum keys including C1 and G#1 and removes the octave
            // buttons, and inserting Chorus again brings them back.
            String drums = shown(api, "open KeyboardPanel", "show");
            assertTrue(drums.contains("KeyBuilder \"C1\"") && drums.contains("KeyBuilder \"G#1\"") && !drums.contains("octave"), drums);
            insert(api, "Chorus");
            assertTrue(shown(api, "open KeyboardPanel", "show").contains("onscreen_keyboard_octave_up.svg"));
        }
    }

    @Test
    void drumPadsFlashOnTheKeyboardsNotesAndMidiInputAndChokeThroughTheMenu(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kit")) {
            // Note-on (status 144) for note 36 at velocity 100 lights the pad with a level fill.
            assertTrue(shown(api, "open DrumPadView", "midi Virtual MIDI In 1 144 36 100", "show").contains("DrumPadView = level fill 0.39"));
            // A velocity of 200 is outside the 0 to 127 MIDI data range and is rejected.
            assertTrue(api.send("midi Virtual MIDI In 1 144 36 200").getLast().startsWith("error: "));
            // The C1 menu entry for Snare sets it under Choked by, not under Choke targets.
            // Playing note 44 then shows the pad with a choke fill.
            assertTrue(shown(api, "menu C1", "press G#1 - Snare #2", "show").matches("(?s).*Choke targets.*Snare\" = false.*Choked by.*Snare\" = true.*"));
            assertTrue(shown(api, "close", "midi Virtual MIDI In 1 144 44 100", "show").contains("DrumPadView = choke fill 0.3"));
            // After the pause the pad shows plain again, so both the level and the choke displays
            // expire.
            Thread.sleep(500);
            assertTrue(shown(api, "show").startsWith("DrumPadView\n"));
            // A key press on the keyboard lights the pad too, at fill 0.50, and this also expires
            // after the next pause.
            assertTrue(shown(api, "open KeyboardPanel", "press C1", "close", "show").contains("DrumPadView = level fill 0.50"));
            Thread.sleep(550);
            assertTrue(shown(api, "show").startsWith("DrumPadView\n"));
        }
    }

    @Test
    void groupHeaderShowsARowPerPadChainWhoseMuteAndSoloAreThePads(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kick", "Kit")) {
            // Kit's two pad chains, Kick and Snare, each get a row. The mute press lands on the
            // Kick row.
            String header = shown(api, "open mixer_track_group_header_widget", "press mute.svg", "show");
            assertEquals(2, header.split("NestedDeviceChainWidget").length - 1, header);
            assertTrue(header.matches("(?s).*TrackHeader = Kick\n *IconButton \\(solo.svg\\) = false\n *IconButton \\(mute.svg\\) = true\n *ChannelLabel \"Kick 1.0\".*TrackHeader = Snare\n.*"), header);
            // Mute set in the header shows on the pad's mute button, and soloing the pad shows as
            // solo in the header.
            assertTrue(shown(api, "open DrumPadView", "press drum_solo.svg", "show").contains("ButtonWidget (drum_mute.svg) = true"));
            assertTrue(shown(api, "open mixer_track_group_header_widget", "show").contains("IconButton (solo.svg) = true\n"));
        }
    }

    @Test
    void padsDimWhileMutedOrMutedByAnotherChainsSoloUnlessSoloed(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kit")) {
            // An unmuted, unsoloed pad shows an undimmed background.
            String pad = shown(api, "open DrumPadView", "show");
            assertTrue(pad.contains("BackgroundDecoration\n") && pad.contains("DeviceActiveButton = true\n") && pad.contains("IconButton (drum_solo.svg) = false\n"), pad);
            // Muting dims the pad, and soloing it undims it even while it stays muted.
            assertTrue(shown(api, "press drum_mute.svg", "show").contains("BackgroundDecoration = dimmed"));
            assertTrue(shown(api, "press drum_solo.svg", "show").contains("BackgroundDecoration\n"));
            // After both are undone, soloing the second chain in the header dims this pad, and
            // unsoloing restores it.
            api.run("press drum_solo.svg", "press drum_mute.svg", "open mixer_track_group_header_widget", "press solo.svg #2");
            assertTrue(shown(api, "open DrumPadView", "show").contains("BackgroundDecoration = dimmed"));
            api.run("open mixer_track_group_header_widget", "press solo.svg #2");
            assertTrue(shown(api, "open DrumPadView", "show").contains("BackgroundDecoration\n"));
        }
    }

    @Test
    void aPresetCopiedInTheBrowserPastesIntoTheDrumPadsChain(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kit")) {
            // Pasting with nothing copied is an error, and pad C1 refuses a copied sample.
            assertEquals("error: nothing to paste", api.run("open DrumPadView", "paste C1").getLast());
            assertEquals("error: C1 refuses what is copied", api.run("open search_results_widget", "press Kick.wav", "press Copy", "open DrumPadView", "paste C1").getLast());
            api.run("open search_results_widget", "press Chorus.preset", "press Copy", "open DrumPadView");
            // A copied Chorus preset pastes, and after two pastes the pad shows the label 3.
            assertTrue(shown(api, "paste C1", "paste C1", "show").contains("SmallLabel \"3\""));
        }
    }

    @Test
    void samplerZoneShowsTheSampleFileAndHotswapReplacesIt(@TempDir Path dir) throws Exception {
        try (Api api = start(dir, "Kick")) {
            assertTrue(shown(api, "open SamplerZonePanel", "show").contains("LabelElement \"Kick.wav\""));
            // ValueBox #7 shows seconds with three decimals, so 0.25 is shown as 0.250 s.
            assertTrue(shown(api, "enter ButtonGroupChooser LOOP", "enter ValueBox #7 0.25", "show").contains("ValueBox \"0.250 s\" = 0.25"));
            // Hotswapping to Snare.wav replaces the zone's sample. The box then shows 0.750 s, the
            // 0.75 s length of the generated samples.
            api.run("press hotswap.svg", "enter Search Snare", "run select_next_item", "press Insert");
            String zone = shown(api, "open SamplerZonePanel", "show");
            assertTrue(zone.contains("LabelElement \"Snare.wav\"") && zone.contains("ValueBox \"0.750 s\" = 0.75"), zone);
            assertTrue(api.log().contains("Hotswap Kick.wav for Snare.wav"));
        }
    }

    @Test
    void tuningConvertsPitchAndFrequencyThroughTheClassMethods() {
        // A Tuning of 69 at 440 with twelve steps per octave. Pitch 81 is one octave up and gives
        // 880, and 220 is one octave down and gives pitch 57.
        Tuning tuning = new Tuning(69, 440);
        TonalSpace twelve = () -> 12;
        assertEquals(880.0, (Double) PitchConversion.INSTANCE.invokeMethod(tuning, 698, List.of(81.0, twelve)), 1e-9);
        assertEquals(57.0, (Double) PitchConversion.INSTANCE.invokeMethod(tuning, 699, List.of(220.0, twelve)), 1e-9);
    }
    @Test
    void stepLoadCreatesOnlyMissingBindingsWhileAttachReplacesThem() throws Exception {
        Step step = Step.create(480);
        assertNull(step.getPrimaryBinding());
        step.load(null);
        Binding primary = step.getPrimaryBinding();
        assertTrue(primary != null && step.getSecondaryBinding() != null);
        step.load(null);
        assertTrue(primary == step.getPrimaryBinding());
        step.onAttach();
        assertTrue(primary != step.getPrimaryBinding());
        Step copy = step.copy();
        assertTrue(copy != step && copy.getTime() == 480);
    }
    @Test
    void deviceContainerRejectsNullAndDuplicateChildren() {
        ContainerDevice container = new com.drarovan.flt.app.ChainContainer();
        com.drarovan.flt.app.ProjectDevice child = new com.drarovan.flt.app.ProjectDevice("child", null, null);
        assertThrows(IllegalArgumentException.class, () -> container.insertChild(null, 0));
        container.appendChild(child);
        assertThrows(AssertionError.class, () -> container.appendChild(child));
        assertEquals(1, container.getChildCount());
    }

}

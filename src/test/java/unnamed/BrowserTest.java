/*
 * Tests the browser in two ways. Unit tests use the bounded top-results list, the score
 * comparator, the metadata list reader and bulk collection toggling directly. The other tests
 * start the application through Api with a temporary home and library folder, and check the text
 * answers to commands such as show. Helpers filter those answers: listed keeps the shown .wav
 * labels, items pulls out file names with any lowercase extension, and pane cuts out the lines
 * under one widget in the shown tree.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserTest {

    /**
     * Makes a search result with the given name and score, passing null for the references these
     * tests do not need.
     */
    private static SearchResult result(String name, double score) {
        return new SearchResult(new SearchResultItem(name, null, true), score, null);
    }

    /**
     * Reads the result names in the list's current order, so assertions check ordering as well as
     * membership.
     */
    private static List<String> names(SortedBoundedList list) {
        List<String> names = new ArrayList<>();
        for (Object o : list.getItems()) {
            names.add(((SearchResult) o).getItem().getName());
        }
        return names;
    }

    @Test
    void topResultsKeepTheBestInOrderUpToTheSizeAndScoresSortNaNLast() {
        // Capacity 3 with scores 1, 5, 3 and 4: the three highest (5, 4 and 3) are kept in
        // descending order, so b (score 1) is dropped and the names read a, d, c.
        SortedBoundedList top = new SortedBoundedList(null, 3);
        for (SearchResult r : List.of(result("b", 1), result("a", 5), result("c", 3), result("d", 4))) {
            top.collect(r);
        }
        assertEquals(List.of("a", "d", "c"), names(top));
        // A capacity of zero is allowed and keeps nothing, while a negative capacity is rejected
        // at construction.
        SortedBoundedList none = new SortedBoundedList(null, 0);
        none.collect(result("a", 5));
        assertTrue(none.getItems().isEmpty());
        assertThrows(IllegalArgumentException.class, () -> new SortedBoundedList(null, -1));
        // Scores compare in ascending order, NaN sorts after a real number (here 2.0), and equal
        // scores compare as 0.
        DoubleValueComparator comparator = new DoubleValueComparator(null);
        ScoredEntry low = () -> 1.0;
        ScoredEntry high = () -> 2.0;
        ScoredEntry nan = () -> Double.NaN;
        assertTrue(comparator.compare(low, high) < 0 && comparator.compare(nan, high) > 0 && comparator.compare(low, low) == 0);
    }

    /**
     * Encodes one or two string lists, each as an int length followed by that many modified-UTF-8
     * strings. For example, {"a","b"} and {"c"} become 2, "a", "b", 1, "c". A null second list
     * writes only the first list, which gives a stream that has no second list.
     */
    private static byte[] lists(String[] first, String[] second) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (String[] list : second == null ? new String[][]{first} : new String[][]{first, second}) {
            out.writeInt(list.length);
            for (String s : list) {
                out.writeUTF(s);
            }
        }
        return bytes.toByteArray();
    }

    @Test
    void metadataSplitMergesTheSecondListWhenThereIsOne() throws IOException {
        MetadataSplitWidget loader = new MetadataSplitWidget(null, 1);
        // Reading a stream that holds two lists returns them merged in order: a, b, then c.
        assertEquals(List.of("a", "b", "c"), loader.readWidget(new DataReader(new ByteArrayInputStream(lists(new String[]{"a", "b"}, new String[]{"c"})))));
        // A stream with no second list, or with an empty second list, yields only the first list's
        // items.
        assertEquals(List.of("a"), loader.load(new ByteArrayInputStream(lists(new String[]{"a"}, null))));
        assertEquals(List.of("a"), loader.load(new ByteArrayInputStream(lists(new String[]{"a"}, new String[0]))));
    }

    @Test
    void addToCollectionTogglesEveryItem() {
        UserCollection drums = new UserCollection("Drums");
        SearchResultItem a = new SearchResultItem("a", null, true);
        SearchResultItem b = new SearchResultItem("b", null, true);
        // Switching the action on must add both items to the collection and switching it off must
        // remove both; the assertions check membership through accepts.
        BulkToggleAction toggle = new BulkToggleAction(null, false, List.of(a, b), drums);
        toggle.setBoolValue(true);
        assertTrue(a.accepts(drums) && b.accepts(drums));
        toggle.setBoolValue(false);
        assertFalse(a.accepts(drums) || b.accepts(drums));
    }

    /**
     * Starts the app in home, then presses add-location on the preferences page. choose is sent
     * first so the library path is ready when that press asks for a folder. Every UI test
     * therefore starts with this folder registered as a location.
     */
    private static Api openLibrary(Path home, Path library) throws Exception {
        Api api = Api.start(home);
        api.run("choose " + library, "open PreferencesPage", "press browser.configuration.add_location");
        return api;
    }

    /**
     * Keeps stripped lines that are exactly a Label whose quoted text ends in .wav, such as Label
     * "Kick.wav". This drops indentation and the final ok line, so results compare regardless of
     * tree depth.
     */
    private static List<String> listed(List<String> shown) {
        return shown.stream().map(String::strip).filter(line -> line.matches("Label \".*\\.wav\"")).toList();
    }

    @Test
    void searchKeepsEqualNamesFromTwoFoldersAndNarrowsToTheQuery(@TempDir Path home) throws Exception {
        // Two files named Kick.wav in different subfolders, plus Bass.wav at the root; both Kicks
        // must remain separate entries.
        Path library = Files.createDirectories(home.resolve("lib/drums"));
        Files.writeString(library.resolve("Kick.wav"), "x");
        Files.writeString(Files.createDirectories(home.resolve("lib/keys")).resolve("Kick.wav"), "x");
        Files.writeString(home.resolve("lib/Bass.wav"), "x");
        try (Api api = openLibrary(home, home.resolve("lib"))) {
            // Entries are listed sorted by name with duplicates kept: Bass, then both Kicks.
            assertEquals(List.of("Label \"Bass.wav\"", "Label \"Kick.wav\"", "Label \"Kick.wav\""), listed(api.run("run show_insert_popup_browser", "show")));
            // The search ignores case: KICK matches both Kick.wav files and leaves out Bass.
            assertEquals(List.of("Label \"Kick.wav\"", "Label \"Kick.wav\""), listed(api.run("enter Search KICK", "show")));
            // A query that matches nothing shows no labels at all.
            assertEquals(List.of(), listed(api.run("enter Search snare", "show")));
            // The query .wav matches the extension, so all three files come back; the search
            // covers the full file name.
            assertEquals(3, listed(api.run("enter Search .wav", "show")).size());
        }
    }

    @Test
    void wavetablesSectionImportsTheChosenFileIntoTheLibrary(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib"));
        Path sweep = Files.writeString(Files.createDirectories(home.resolve("import")).resolve("Sweep.wav"), "sweep");
        try (Api api = openLibrary(home, library)) {
            // Pressing Import... before any file is chosen must leave the library unchanged.
            api.run("run show_insert_popup_browser", "press Import...");
            assertFalse(Files.exists(library.resolve("Sweep.wav")));
            // Once the file is chosen, the import copies it with its contents into the library,
            // and it appears in the list.
            List<String> shown = api.run("choose " + sweep, "press Import...", "show");
            assertEquals("sweep", Files.readString(library.resolve("Sweep.wav")));
            assertEquals(List.of("Label \"Sweep.wav\""), listed(shown));
            // The import is also listed as the import_wavetable action. Importing the same file a
            // second time fails, and the answer is an error naming FileAlreadyExistsException.
            assertTrue(api.send("actions").contains("import_wavetable"));
            assertTrue(api.run("choose " + sweep, "run import_wavetable").getLast().startsWith("error: java.nio.file.FileAlreadyExistsException"));
        }
    }

    @Test
    void searchResultsCopyCutOpenAndDeleteTheirFilesOnlyWhileShown(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib"));
        Path kick = Files.writeString(library.resolve("Kick.wav"), "x");
        Path snare = Files.writeString(library.resolve("Snare.wav"), "x");
        try (Api api = openLibrary(home, library)) {
            // With two results selected the menu offers Cut but not Open, so Open appears only for
            // a single selection.
            List<String> both = api.run("open search_results_widget", "press Snare.wav", "press Kick.wav", "show");
            assertTrue(both.contains("    AbstractNode \"Cut\"") && !both.contains("    AbstractNode \"Open\""), both.toString());
            // One sequence of commands: select Kick, copy it, read the clipboard and open it; then
            // press Kick again and select Snare, cut, and delete. Each press acts on the current
            // selection.
            List<String> answers = api.run("open search_results_widget", "press Kick.wav", "show", "press Copy", "clipboard", "press Open", "press Kick.wav", "press Snare.wav", "press Cut", "press Delete");
            // The show after selecting Kick lists Kick's box checked and Snare's unchecked, offers
            // both Open and Cut, and the clipboard answer contains Kick's path.
            assertTrue(answers.containsAll(List.of("        Box \"Kick.wav\" = true", "        Box \"Snare.wav\" = false", "    AbstractNode \"Open\"", "    AbstractNode \"Cut\"", kick.toString())), answers.toString());
            assertFalse(answers.stream().anyMatch(line -> line.startsWith("error: ")), answers.toString());
            String log = api.log();
            // The log records Kick copied and opened and Snare moved by Cut; afterwards Kick is
            // still on disk and Snare is gone.
            assertTrue(log.contains("copy transfer: [" + kick + "]") && log.contains("open: " + kick) && log.contains("move transfer: [" + snare + "]"), log);
            assertTrue(Files.exists(kick) && !Files.exists(snare));
            // A minimal project file gives the Open action something to open after the browser has
            // been closed.
            Path song = Files.writeString(home.resolve("song.acme"), "acmeaudio-document 1\ntrack name=\"Song\"\n");
            // After the two closes, the chosen project opens through Open, and Delete ends in an
            // error. The log holds only one open: entry, and Kick survives, so no file action
            // reached the hidden results.
            assertTrue(api.run("press Kick.wav", "close", "close", "choose " + song, "run Open", "run Delete").getLast().startsWith("error: "));
            log = api.log();
            assertTrue(log.contains("Opened project " + song) && log.indexOf("open: ") == log.lastIndexOf("open: ") && Files.exists(kick), log);
        }
    }

    @Test
    void insertPopupOpensOnTheInsertModelAndClosesToTheScreenUnderIt(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib"));
        Files.writeString(library.resolve("Pad.wav"), "x");
        try (Api api = openLibrary(home, library)) {
            List<String> shown = api.run("open popup_browser_insert_dialog_widget", "show");
            // The second answer line names the top widget, which must be InsertPopupBrowser
            // listing the library's single file.
            assertTrue(shown.get(1).startsWith("InsertPopupBrowser") && listed(shown).equals(List.of("Label \"Pad.wav\"")), shown.toString());
            // A file added while the popup is open appears only after refresh_list, sorted before
            // Pad.wav.
            Files.writeString(library.resolve("Lead.wav"), "x");
            assertEquals(List.of("Label \"Lead.wav\"", "Label \"Pad.wav\""), listed(api.run("run refresh_list", "show")));
            // Close returns to the preferences page underneath the popup.
            assertEquals("PreferencesPage", api.run("press Close", "show").get(1));
            // The popup is reopened through the action and a file is added, to check that
            // refresh_popup answers exactly ok and that the list then holds all three files.
            api.send("run show_insert_popup_browser");
            Files.writeString(library.resolve("Bass.wav"), "x");
            assertEquals(List.of("ok"), api.send("run refresh_popup"));
            assertEquals(3, listed(api.send("show")).size());
            assertEquals("PreferencesPage", api.run("press Close", "show").get(1));
            // LibraryColumnBrowser shows the four section labels, then an ItemGroup, then the same
            // four labels again, in that order.
            List<String> labels = api.run("open LibraryColumnBrowser", "show").stream().map(String::strip).filter(line -> line.startsWith("Label ") || line.equals("ItemGroup")).toList();
            List<String> sections = List.of("Label \"Devices\"", "Label \"Presets\"", "Label \"Plug-ins\"", "Label \"Wavetables\"");
            assertEquals(java.util.stream.Stream.of(sections, List.of("ItemGroup"), sections).flatMap(List::stream).toList(), labels);
        }
    }

    @Test
    void devicesAndPresetsShowInTheirPanesWhoseFieldsAndTagsFilterTheList(@TempDir Path home) throws Exception {
        // The library mixes a sample, a valid preset, a .mid file, a file with an unknown
        // extension, and a preset that has only a header line.
        Path drums = Files.createDirectories(home.resolve("lib/drums/acoustic"));
        Files.writeString(drums.resolve("Kick.wav"), "x");
        Files.writeString(drums.resolve("Kit.preset"), DevicesTest.KIT);
        Path keys = Files.createDirectories(home.resolve("lib/keys"));
        Files.writeString(keys.resolve("Kick.mid"), "x");
        Files.writeString(keys.resolve("Lead.nitro"), "x");
        Files.writeString(keys.resolve("Bad.preset"), "acmeaudio-document\n");
        // A preset's creator is shown as the file's owner, so the expected value is read from the
        // filesystem and does not depend on who runs the test.
        String owner = Files.getOwner(drums).getName();
        try (Api api = openLibrary(home, home.resolve("lib"))) {
            // A single select_next_item selects the first entry, Bad. Its metadata pane lists its
            // name, creator, category, device type, and the folder name as its tag.
            List<String> pane = pane(api.run("run show_insert_popup_browser", "run select_next_item", "show"), "DeviceMetadataWidget");
            assertEquals(List.of("TitleLabel \"Bad\"", "CaptionLabel \"Creator:\"", "LabelElement \"" + owner + "\"", "CaptionLabel \"Category:\"", "LabelElement \"preset\"",
                    "CaptionLabel \"Device type:\"", "LabelElement \"device_type.1\"", "CaptionLabel \"Tags:\"", "LabelElement \"keys\""), pane);
            // Two items further on, the pane shows device_type.0 instead.
            assertTrue(pane(api.run("run select_next_item", "run select_next_item", "show"), "DeviceMetadataWidget").contains("LabelElement \"device_type.0\""));
            // Pressing the Device type: caption narrows the list to Kick.wav, and pressing it
            // again brings back all five entries.
            assertEquals(List.of("Kick.wav"), items(api.run("press Device type:", "show")));
            assertEquals(5, items(api.run("press Device type:", "show")).size());
            // Three more steps reach an item whose FloatNoteClipMetadataWidget pane lists a
            // Device: caption for Kick and Snare and an acoustic tag button.
            pane = pane(api.run("run select_next_item", "run select_next_item", "run select_next_item", "show"), "FloatNoteClipMetadataWidget");
            assertTrue(pane.containsAll(List.of("CaptionLabel \"Device:\"", "LabelElement \"Kick, Snare\"", "ButtonBuilder \"acoustic\"")), pane.toString());
            // Pressing the tag keeps the two files in the acoustic folder, and pressing Device:
            // then narrows the list to Kit.preset.
            assertEquals(List.of("Kick.wav", "Kit.preset"), items(api.run("press acoustic", "show")));
            assertEquals(List.of("Kit.preset"), items(api.run("press Device:", "show")));
        }
    }

    /**
     * Keeps stripped Label lines whose quoted text ends in a dot and a lowercase extension, and
     * returns the text inside the quotes. substring(7, length - 1) drops the seven characters of
     * Label, the space and the opening quote, plus the closing quote, so Label "Kit.preset"
     * becomes Kit.preset.
     */
    private static List<String> items(List<String> shown) {
        return shown.stream().map(String::strip).filter(line -> line.matches("Label \"[^\"]+\\.[a-z]+\"")).map(line -> line.substring(7, line.length() - 1)).toList();
    }

    /**
     * Takes the lines after the widget's own line, which is found at a two-space indent, up to but
     * not including the last line that ends the answer. It keeps only stripped lines that contain
     * a quote. If the widget is missing, indexOf returns -1 and the slice starts at the first
     * line.
     */
    private static List<String> pane(List<String> shown, String widget) {
        return shown.subList(shown.indexOf("  " + widget) + 1, shown.size() - 1).stream().map(String::strip).filter(line -> line.contains("\"")).toList();
    }
}

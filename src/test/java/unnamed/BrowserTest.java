package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.LocationKind;
import org.junit.jupiter.api.AfterEach;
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
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserTest {

    private static SearchResult result(String name, double score) {
        return new SearchResult(new SearchResultItem(name, null, true), score, null);
    }

    private static List<String> names(SortedBoundedList list) {
        List<String> names = new ArrayList<>();
        for (Object o : list.getItems()) {
            names.add(((SearchResult) o).getItem().getName());
        }
        return names;
    }

    @Test
    void topResultsKeepTheBestInOrder() {
        SortedBoundedList top = new SortedBoundedList(null, 3);
        top.collect(result("b", 1));
        top.collect(result("a", 5));
        top.collect(result("c", 3));
        top.collect(result("d", 4));
        assertEquals(List.of("a", "d", "c"), names(top));
    }

    @Test
    void topResultsDropWhatSortsAfterAFullList() {
        SortedBoundedList top = new SortedBoundedList(null, 2);
        top.collect(result("a", 5));
        top.collect(result("b", 4));
        top.collect(result("c", 1));
        assertEquals(List.of("a", "b"), names(top));

        SortedBoundedList none = new SortedBoundedList(null, 0);
        none.collect(result("a", 5));
        assertTrue(none.getItems().isEmpty());
    }

    @Test
    void negativeSizeIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new SortedBoundedList(null, -1));
    }

    @Test
    void scoresCompareAscendingWithNaNLast() {
        DoubleValueComparator comparator = new DoubleValueComparator(null);
        ScoredEntry low = () -> 1.0;
        ScoredEntry high = () -> 2.0;
        ScoredEntry nan = () -> Double.NaN;
        assertTrue(comparator.compare(low, high) < 0);
        assertTrue(comparator.compare(nan, high) > 0);
        assertEquals(0, comparator.compare(low, low));
    }

    @Test
    void anyFilterMatchesEveryEntry() {
        assertTrue(EntryFilter.ANY.matches(null));
        assertTrue(EntryFilter.ANY.matches(new Entry() {
        }));
    }

    @Test
    void deviceFolderResultMapsFieldsById() {
        DeviceFolderResult type = DeviceFolderResult.INSTANCE;
        DeviceFolderEntry entry = (DeviceFolderEntry) type.createInstance();
        type.setIntProperty(entry, 5035, 7);
        type.setIntProperty(entry, 5145, 3);
        type.setIntProperty(entry, 5864, 2);
        UUID id = UUID.randomUUID();
        type.setUuidProperty(entry, 5054, id);
        assertEquals(7, type.getIntProperty(entry, 5035));
        assertEquals(3, type.getIntProperty(entry, 5145));
        assertEquals(2, type.getIntProperty(entry, 5864));
        assertEquals(1323, type.getIntProperty(entry, 14));
        assertEquals(id, type.getUuidProperty(entry, 5054));
        assertFalse(type.isLeaf());
    }

    @Test
    void deviceFolderResultRejectsUnknownFields() {
        DeviceFolderResult type = DeviceFolderResult.INSTANCE;
        DeviceFolderEntry entry = new DeviceFolderEntry();
        assertThrows(IllegalArgumentException.class, () -> type.getIntProperty(entry, 99));
        assertThrows(IllegalArgumentException.class, () -> type.setIntProperty(entry, 14, 1));
        assertThrows(IllegalArgumentException.class, () -> type.getUuidProperty(entry, 5145));
    }

    @Test
    void deviceFolderResultListsDeviceIdThenVersion() {
        List<Object> fields = new ArrayList<>();
        DeviceFolderResult.INSTANCE.addFields(fields);
        assertEquals(List.of(DeviceFolderResult.INSTANCE.getDeviceIdSetting(), DeviceFolderResult.INSTANCE.getDeviceVersionSetting()), fields);
    }

    @Test
    void containedPresetFileResultMapsFieldsById() {
        ContainedPresetFileResultType type = ContainedPresetFileResultType.INSTANCE;
        PresetFileResult preset = (PresetFileResult) type.createObject();
        type.setPresetField(preset, 5013, "Bass");
        type.setPresetField((PresetFileHolder) preset, 5014, "Deep");
        type.setPresetField(preset, 10622, "42");
        assertEquals("Bass", type.getPresetField(preset, 5013));
        assertEquals("Deep", type.getPresetField((PresetFileHolder) preset, 5014));
        assertEquals("42", preset.getPresetLoadId());
        assertThrows(IllegalArgumentException.class, () -> type.getPresetField(preset, 1));
        assertInstanceOf(PresetFileResult.class, type.createComponent());
    }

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
    void metadataSplitMergesTheSecondList() throws IOException {
        MetadataSplitWidget loader = new MetadataSplitWidget(null, 1);
        byte[] data = lists(new String[]{"a", "b"}, new String[]{"c"});
        EntryList merged = loader.readWidget(new DataReader(new ByteArrayInputStream(data)));
        assertEquals(List.of("a", "b", "c"), merged);
    }

    @Test
    void metadataSplitAcceptsAMissingSecondList() throws IOException {
        MetadataSplitWidget loader = new MetadataSplitWidget(null, 1);
        assertEquals(List.of("a"), loader.load(new ByteArrayInputStream(lists(new String[]{"a"}, null))));
        assertEquals(List.of("a"), loader.load(new ByteArrayInputStream(lists(new String[]{"a"}, new String[0]))));
    }

    @Test
    void resultCellsAreFixedWidthWithTheirName(@TempDir Path library) throws IOException {
        Files.writeString(library.resolve("Pad.wav"), "x");
        Files.writeString(library.resolve("Pluck.wav"), "x");
        SearchSession session = new SearchSession(List.of(library.toFile()));
        SearchResultItemWidget widget = SearchResultItemWidget.create(session);
        List<Component> cells = widget.getChildren().get(0).getChildren();
        assertEquals(2, cells.size());
        for (Component cell : cells) {
            assertEquals(120, cell.getSetting("width"));
            assertEquals(20, cell.getSetting("height"));
        }
        Component label = cells.get(0).getChildren().get(1).getChildren().get(0);
        assertEquals("Pad.wav", label.getShownText());
    }

    static class TestBrowser extends ColumnBrowserPanel {
        final BrowserModel model = new BrowserModel();

        @Override
        public BrowserModel getModel() {
            return model;
        }

        @Override
        protected Component createSectionContent(SectionItem item) {
            Label label = Label.create();
            label.setText(item.getTitle());
            return label;
        }

        @Override
        public ColumnBrowserPanel getColumnBrowser() {
            return this;
        }

        void setUp(BrowserInput input, BrowserSetup setup) {
            setupBrowser(null, input, setup);
        }
    }

    private static BrowserInput input() {
        return new BrowserInput(Theme.getDefault(), new SectionItem("primary", "Primary"), new SectionItem("focus", "Focus"),
                new SplitSection("split", "Split"), new ExcludedSection("secondary", "Secondary"), new SectionItem("tertiary", "Tertiary"), null);
    }

    @Test
    void columnBrowserLaysOutAllSectionsInReducedMode() {
        new Application();
        BrowserSetup setup = new BrowserSetup(new BrowserModel());
        setup.put("expanded_splitter_pos", 300.0);
        TestBrowser browser = new TestBrowser();
        browser.setUp(input(), setup);
        assertTrue(browser.isExpanded());
        assertEquals(300.0, browser.findProperty("expanded_splitter_pos").getValue());
        assertEquals(null, browser.findProperty("is_in_expanded_mode"));
        assertThrows(AssertionError.class, () -> browser.setExpanded(false));

        TestBrowser fresh = new TestBrowser();
        BrowserSetup other = new BrowserSetup(new BrowserModel());
        fresh.setUp(input(), other);
        assertEquals(230.0, other.get("expanded_splitter_pos"));
    }

    @Test
    void columnBrowserWritesFilterSectionsInColumnOrder() {
        new Application();
        TestBrowser browser = new TestBrowser();
        browser.setUp(input(), new BrowserSetup(new BrowserModel()));
        Serializer out = Serializer.create();
        browser.writeState(out, new Options());
        List<String> texts = new ArrayList<>();
        for (Component c : out.getChildren()) {
            texts.add(c.getShownText());
        }
        int header = texts.indexOf("Filter Sections");
        assertEquals(List.of("Primary: true", "Focus: true", "Split: true", "Tertiary: true"), texts.subList(header + 1, texts.size()));
    }

    @Test
    void columnBrowserNeedsASection() {
        new Application();
        BrowserInput empty = new BrowserInput(Theme.getDefault(), null, null, null, null, null, null);
        TestBrowser browser = new TestBrowser();
        assertThrows(NullPointerException.class, () -> browser.setUp(empty, new BrowserSetup(new BrowserModel())));
    }

    @Test
    void addToCollectionTogglesEveryItem() {
        UserCollection drums = new UserCollection("Drums");
        SearchResultItem a = new SearchResultItem("a", null, true);
        SearchResultItem b = new SearchResultItem("b", null, true);
        BulkToggleAction toggle = new BulkToggleAction(null, false, List.of(a, b), drums);
        toggle.setBoolValue(true);
        assertTrue(a.accepts(drums) && b.accepts(drums));
        toggle.setBoolValue(false);
        assertFalse(a.accepts(drums) || b.accepts(drums));
    }

    private static List<String> menuTexts(Component menu) {
        List<String> texts = new ArrayList<>();
        for (Component c : menu.getChildren()) {
            texts.add(c.getShownText());
        }
        return texts;
    }

    @Test
    void contextMenuFollowsTheSelectedItems(@TempDir Path library) throws IOException {
        Files.writeString(library.resolve("Kick.wav"), "x");
        Files.writeString(library.resolve("Snare.wav"), "x");
        SearchSession session = new SearchSession(List.of(library.toFile()));
        session.getCollections().add(new UserCollection("drums"));
        session.getCollections().add(new UserCollection("Best"));
        SearchResultsTree tree = SearchResultsTree.create(session);
        tree.refresh(true);
        assertEquals(2, tree.getResults().size());

        tree.select(tree.getResults().subList(0, 1));
        Serializer menu = Serializer.create();
        new ContextMenuDelegate(tree).addContextMenuItems(menu, null, null, null);
        List<String> texts = menuTexts(menu);
        assertEquals(List.of("Copy", "Cut", "Delete", "-", "Open", "-", "Reveal in File Manager", "-", "Add To"), texts);
        assertEquals(List.of("Best", "drums"), menuTexts(menu.getChildren().get(texts.size() - 1)));

        tree.select(tree.getResults());
        Serializer both = Serializer.create();
        tree.buildContextMenu(both, tree.getItems());
        assertFalse(menuTexts(both).contains("Open"));
    }

    @AfterEach
    void closeScreens() {
        Screens.all().forEach(Screens::close);
    }

    private static InsertPopupBrowser openInsertPopup(Path library) throws IOException {
        HeadlessApplication start = new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]);
        start.start();
        start.getApplication().getPreferences().getLocations().addLocation(LocationKind.LIBRARY, library.toFile());
        assertTrue(ParamKey.lookup("show_insert_popup_browser").run());
        return (InsertPopupBrowser) Screens.current().getChildren().get(0);
    }

    private static Component find(Component root, String text) {
        if (text.equals(root.getShownText())) {
            return root;
        }
        for (Component c : root.getChildren()) {
            Component found = find(c, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void insertPopupCollapseTogglesTheOverlayAndRefreshReloads(@TempDir Path library) throws IOException {
        InsertPopupBrowser browser = openInsertPopup(library);
        SourceModel info = browser.getSourceModel();
        assertEquals(true, info.get());
        Component collapse = null;
        for (Component c : browser.getChildren().get(0).getChildren()) {
            if ("browser.collapse.tooltip".equals(c.getSetting("tooltip"))) {
                collapse = c;
            }
        }
        assertTrue(collapse.click());
        assertEquals(false, info.get());
        assertTrue(find(browser, "Pad.wav") == null);
        Files.writeString(library.resolve("Pad.wav"), "x");
        assertTrue(ParamKey.lookup("refresh_list").run());
        assertTrue(find(browser, "Pad.wav") != null);
        Files.writeString(library.resolve("Lead.wav"), "x");
        assertTrue(ParamKey.lookup("refresh_popup").run());
        assertTrue(find(browser, "Lead.wav") != null);
    }

    @Test
    void insertPopupNeedsOneSectionPerItemAndAModel() {
        assertThrows(AssertionError.class, () -> InsertPopupBrowser.create((BrowserModel) null));
        new Application();
        SearchSession session = new SearchSession(List.of());
        BrowserLibrary library = new BrowserLibrary(null, "Test", new SectionItem[0], session, item -> { });
        InsertPopupBrowser browser = InsertPopupBrowser.create(new BrowserModel(library));
        assertTrue(browser.getBrowserView() != null);
        Application.get().getPreferences().getBrowserPreferences().setEnabled(true);
        assertEquals(null, browser.getBrowserView());
    }

    void insertPopupDetailStacksHeaderDividerAndSections() {
        Label header = Label.create();
        Label section = Label.create();
        InsertPopupBrowserDetail detail = InsertPopupBrowserDetail.create(null, new DetailSource(header, new SectionList(section)), null);
        assertEquals(SectionItem.DEFAULT, detail.getMode());
        List<Component> children = detail.getChildren();
        assertEquals(3, children.size());
        assertSame(header, children.get(0));
        assertInstanceOf(Separator.class, children.get(1));
        assertSame(section, children.get(2).getChildren().get(0));
    }

    private static Api openLibrary(Path home, Path library) throws Exception {
        Api api = Api.start(home);
        api.run("choose " + library, "open PreferencesPage", "press browser.configuration.add_location");
        return api;
    }

    private static List<String> listed(List<String> shown) {
        return shown.stream().map(String::strip).filter(line -> line.matches("Label \".*\\.wav\"")).toList();
    }

    @Test
    void searchKeepsEqualNamesFromTwoFoldersAndNarrowsToTheQuery(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib/drums"));
        Files.writeString(library.resolve("Kick.wav"), "x");
        Files.writeString(Files.createDirectories(home.resolve("lib/keys")).resolve("Kick.wav"), "x");
        Files.writeString(home.resolve("lib/Bass.wav"), "x");
        try (Api api = openLibrary(home, home.resolve("lib"))) {
            assertEquals(List.of("Label \"Bass.wav\"", "Label \"Kick.wav\"", "Label \"Kick.wav\""), listed(api.run("run show_insert_popup_browser", "show")));
            assertEquals(List.of("Label \"Kick.wav\"", "Label \"Kick.wav\""), listed(api.run("enter Search KICK", "show")));
            assertEquals(List.of(), listed(api.run("enter Search snare", "show")));
            assertEquals(3, listed(api.run("enter Search .wav", "show")).size());
        }
    }

    @Test
    void wavetablesSectionImportsTheChosenFileIntoTheLibrary(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib"));
        Path sweep = Files.writeString(Files.createDirectories(home.resolve("import")).resolve("Sweep.wav"), "sweep");
        try (Api api = openLibrary(home, library)) {
            api.run("run show_insert_popup_browser", "press Import...");
            assertFalse(Files.exists(library.resolve("Sweep.wav")));
            List<String> shown = api.run("choose " + sweep, "press Import...", "show");
            assertEquals("sweep", Files.readString(library.resolve("Sweep.wav")));
            assertEquals(List.of("Label \"Sweep.wav\""), listed(shown));
            assertTrue(api.send("actions").contains("import_wavetable"));
            assertTrue(api.run("choose " + sweep, "run import_wavetable").getLast().startsWith("error: java.nio.file.FileAlreadyExistsException"));
        }
    }

    @Test
    void searchResultsCopyCutOpenAndDeleteTheirFiles(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib"));
        Path kick = Files.writeString(library.resolve("Kick.wav"), "x");
        Path snare = Files.writeString(library.resolve("Snare.wav"), "x");
        try (Api api = openLibrary(home, library)) {
            List<String> answers = api.run("open search_results_widget", "press Kick.wav", "show", "press Copy", "clipboard", "press Open", "press Kick.wav", "press Snare.wav", "press Cut", "press Delete");
            assertTrue(answers.containsAll(List.of("        Box \"Kick.wav\" = true", "        Box \"Snare.wav\" = false", "    AbstractNode \"Open\"", "    AbstractNode \"Cut\"", kick.toString())), answers.toString());
            assertFalse(answers.stream().anyMatch(line -> line.startsWith("error: ")), answers.toString());
            String log = api.log();
            assertTrue(log.contains("copy transfer: [" + kick + "]") && log.contains("open: " + kick) && log.contains("move transfer: [" + snare + "]"), log);
            assertTrue(Files.exists(kick) && !Files.exists(snare));
        }
    }

    @Test
    void insertPopupOpensOnTheInsertModelAndClosesToTheScreenUnderIt(@TempDir Path home) throws Exception {
        Path library = Files.createDirectories(home.resolve("lib"));
        Files.writeString(library.resolve("Pad.wav"), "x");
        try (Api api = openLibrary(home, library)) {
            List<String> shown = api.run("open popup_browser_insert_dialog_widget", "show");
            assertTrue(shown.get(1).startsWith("InsertPopupBrowser") && listed(shown).equals(List.of("Label \"Pad.wav\"")), shown.toString());
            assertEquals("PreferencesPage", api.run("press Close", "show").get(1));
            assertEquals("PreferencesPage", api.run("run show_insert_popup_browser", "press Close", "show").get(2));
            List<String> labels = api.run("open LibraryColumnBrowser", "show").stream().filter(line -> line.strip().startsWith("Label ")).map(String::strip).toList();
            assertEquals(List.of("Label \"Devices\"", "Label \"Presets\"", "Label \"Plug-ins\"", "Label \"Wavetables\""), labels);
        }
    }
}

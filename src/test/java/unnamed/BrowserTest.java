package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.LocationKind;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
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
    void equalResultReplacesTheStoredOne() {
        SortedBoundedList top = new SortedBoundedList(null, 3);
        SearchResult first = result("a", 2);
        SearchResult again = result("a", 2);
        top.collect(first);
        top.collect(again);
        assertEquals(1, top.getItems().size());
        assertSame(again, top.getItems().get(0));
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
    void musicSearchSessionSearchesTheLibraryFolders(@TempDir Path library) throws IOException {
        Files.createDirectories(library.resolve("drums"));
        Files.writeString(library.resolve("drums/Bass Drum.wav"), "x");
        Files.writeString(library.resolve("Deep Bass.wav"), "x");
        Files.writeString(library.resolve("Lead.wav"), "x");
        new Application().getPreferences().getLocations().addLocation(LocationKind.LIBRARY, library.toFile());
        assertFalse(MusicSearchSession.INSTANCE.isPersistent());
        SearchSession session = (SearchSession) MusicSearchSession.INSTANCE.createInstance();
        session.setQuery("bass");
        List<String> found = new ArrayList<>();
        for (SearchResultItem item : session.search()) {
            found.add(item.getName());
        }
        assertEquals(List.of("Bass Drum.wav", "Deep Bass.wav"), found);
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

    @Test
    void deleteRemovesTheSelectedFiles(@TempDir Path library) throws IOException {
        Path kick = Files.writeString(library.resolve("Kick.wav"), "x");
        SearchSession session = new SearchSession(List.of(library.toFile()));
        SearchResultsTree tree = SearchResultsTree.create(session);
        tree.refresh(true);
        tree.select(tree.getResults());
        assertEquals(1, tree.getSelectedFiles().size());
        tree.onDeleteSelected();
        assertFalse(Files.exists(kick));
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
    void insertPopupOpensFromItsActionAndListsTheLibrary(@TempDir Path library) throws IOException {
        Files.writeString(library.resolve("Bass.wav"), "x");
        Files.writeString(library.resolve("Keys.wav"), "x");
        InsertPopupBrowser browser = openInsertPopup(library);
        assertEquals("Insert", browser.getTitle());
        assertTrue(browser.isInitialized());
        assertTrue(find(browser, "Bass.wav") != null && find(browser, "Keys.wav") != null);
        assertTrue(find(browser, "Devices") != null && find(browser, "Wavetables") != null);
    }

    @Test
    void insertPopupSelectsNextAndPreviousAndInsertsTheSelection(@TempDir Path library) throws IOException {
        Path bass = Files.writeString(library.resolve("Bass.wav"), "x");
        Files.writeString(library.resolve("Keys.wav"), "x");
        InsertPopupBrowser browser = openInsertPopup(library);
        Component next = null;
        for (Component c : browser.getChildren().get(0).getChildren().get(2).getChildren()) {
            if ("stepper_arrow_down.svg".equals(c.getSetting("iconPath"))) {
                next = c;
            }
        }
        assertTrue(next.click());
        assertTrue(find(browser, "Insert").click());
        assertEquals(null, Screens.current());

        List<Object> inserted = new ArrayList<>();
        BrowserModel model = new BrowserModel(new BrowserLibrary(null, "Test", new SectionItem[] {new SectionItem("devices", "Devices")},
                new SearchSession(List.of(library.toFile())), item -> inserted.add(item.getLocation().getFile())));
        InsertPopupBrowser own = InsertPopupBrowser.create(model);
        own.onDisplay();
        ItemSet items = model.getItems();
        assertEquals(null, items.getSelected());
        assertTrue(find(own, "Insert").click());
        assertTrue(inserted.isEmpty());
        assertTrue(ParamKey.lookup("select_next_item").run());
        assertTrue(ParamKey.lookup("select_next_item").run());
        assertTrue(ParamKey.lookup("select_next_item").run());
        assertEquals("Keys.wav", items.getSelected().getItem().getName());
        ParamKey.lookup("select_previous_item").run();
        assertEquals("Bass.wav", items.getTitle().get());
        assertTrue(find(own, "Insert").click());
        assertEquals(List.of(bass.toFile()), inserted);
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

    static class Wavetable implements dNc {
        final dEY handle = new dEY(null);

        public boolean MFL() {
            return false;
        }

        public State xnW() {
            return () -> true;
        }

        public lJM qSq() {
            return null;
        }

        public Store OBv() {
            return null;
        }

        public com.drarovan.flt.document.core.iface.ZK2 YDq() {
            return null;
        }

        public dEY TRR() {
            return handle;
        }

        public void XMn() {
        }

        public void ZvP() {
        }

        public boolean XFP(Nd1 entry) {
            return false;
        }
    }

    @Test
    void wavetableNodeTakesItsHandleAndReleasesItWhenUnused() {
        Wavetable wavetable = new Wavetable();
        WavetableResourceNode node = new WavetableResourceNode(wavetable);
        assertFalse(node.isAvailable());
        node.attach(new amL() { });
        assertTrue(node.isAvailable());
        node.setName("Saw");
        assertEquals("Saw", wavetable.handle.getName());
        assertThrows(AssertionError.class, () -> node.attach(new amL() { }));

        wavetable.handle.release();
        assertFalse(node.isAvailable());
        assertEquals(null, node.getHandleData());
        assertThrows(NullPointerException.class, () -> node.setName("Sine"));
    }

    @Test
    void wavetableImportCopiesTheChosenFileIntoTheLibrary(@TempDir Path library) throws IOException {
        Path chosen = Files.writeString(Files.createTempDirectory("import").resolve("Sweep.wav"), "x");
        InsertPopupBrowser browser = openInsertPopup(library);
        WavetableResourceNode node = new WavetableResourceNode(new Wavetable());
        node.registerActions(browser);
        del group = del.Kgj(3);
        node.addActionButtons(browser, group);
        Component importButton = find(group, "Import...");
        Screens.setDialogAnswer(chosen.toFile());
        assertTrue(importButton.click());
        assertTrue(Files.exists(library.resolve("Sweep.wav")));
        assertTrue(find(browser, "Sweep.wav") != null);
    }

    @Test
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

    private static List<String> commands(String... commands) throws Exception {
        new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
        CommandServer server = new CommandServer(0);
        Thread thread = new Thread(() -> {
            try {
                server.serve();
            } catch (IOException e) {
                return;
            }
        });
        thread.start();
        List<String> answers = new ArrayList<>();
        try (server; Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            for (String command : commands) {
                out.println(command);
                for (String line; (line = in.readLine()) != null; ) {
                    answers.add(line);
                    if (line.equals("ok") || line.startsWith("error: ")) {
                        break;
                    }
                }
            }
            out.println("quit");
            in.readLine();
        }
        thread.join(10000);
        return answers;
    }

    @Test
    void columnBrowserOpensFromTheStartWithItsSectionsInOrder() throws Exception {
        List<String> answers = commands("open LibraryColumnBrowser", "show");
        List<String> labels = answers.stream().filter(line -> line.strip().startsWith("Label ")).map(String::strip).toList();
        assertEquals(List.of("Label \"Devices\"", "Label \"Presets\"", "Label \"Plug-ins\"", "Label \"Wavetables\""), labels);
        assertTrue(answers.contains("    Splitter = 230.0"), answers.toString());
    }

    @Test
    void searchResultsOpenFromTheStartAndTheirMenuCopiesAndDeletes(@TempDir Path library) throws Exception {
        Path kick = Files.writeString(library.resolve("Kick.wav"), "x");
        Files.writeString(library.resolve("Snare.wav"), "x");
        List<String> answers = commands("choose " + library, "open float_library_preferences_widget", "press browser.configuration.add_location",
                "open SearchResultItemWidget", "show", "open search_results_widget", "press Kick.wav", "show", "press Copy", "clipboard", "press Delete");
        assertTrue(answers.contains("      ThumbnailView"), answers.toString());
        assertTrue(answers.contains("        Box \"Kick.wav\" = true"), answers.toString());
        assertTrue(answers.contains("        Box \"Snare.wav\" = false"), answers.toString());
        assertTrue(answers.containsAll(List.of("    AbstractNode \"Copy\"", "    AbstractNode \"Delete\"", "    AbstractNode \"Open\"")), answers.toString());
        assertTrue(answers.contains(kick.toString()), answers.toString());
        assertFalse(answers.stream().anyMatch(line -> line.startsWith("error: ")), answers.toString());
        assertFalse(Files.exists(kick));
    }
}

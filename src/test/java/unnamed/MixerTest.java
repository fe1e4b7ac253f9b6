package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MixerTest {
    private static final Document DOCUMENT = proxy(Document.class, java.util.Map.of());

    static class Context {
        final List<Attachment> attached = new ArrayList<>();
        final TrackContext context = proxy(TrackContext.class, java.util.Map.of("getAttacher", new com.drarovan.flt.document.core.iface.TrackContext.Attacher() {
            @Override
            public Attachment attach(Document document, Component frame) {
                Attachment attachment = new Attachment(frame);
                attached.add(attachment);
                return attachment;
            }

            @Override
            public void detach(Object target, Attachment attachment) {
                attached.remove(attachment);
            }
        }));
    }

    private static final PartRef PART = proxy(PartRef.class, java.util.Map.of());

    @Test
    void groupLayoutStacksContentAboveAttachedFrameAndDetachesOnDispose() {
        Context context = new Context();
        Component content = new Component();
        Component frame = new Component();
        TrackGroupLayoutWidget widget = TrackGroupLayoutWidget.create(DOCUMENT, new TrackGroupContentFactory() {
            @Override
            public Component createContent(Document document, TrackContext trackContext) {
                return content;
            }

            @Override
            public Component createFrame(Document document, TrackContext trackContext) {
                return frame;
            }
        }, context.context);
        List<Component> rows = widget.getChildren().get(0).getChildren();
        assertSame(content, rows.get(0));
        assertSame(context.attached.get(0), rows.get(1));
        assertSame(frame, context.attached.get(0).getChildren().get(0));
        widget.dispose();
        assertTrue(context.attached.isEmpty());
    }

    @Test
    void ioSectionStacksRoutingAndIoButtons() {
        Component grouped = ArrangerTrackIoSection.create(PART, true).getChildren().get(0);
        assertInstanceOf(RoutingButton.class, grouped.getChildren().get(0));
        assertInstanceOf(IoButton.class, grouped.getChildren().get(1));
        Component single = ArrangerTrackIoSection.create(PART, false).getChildren().get(0);
        assertInstanceOf(FlowRow.class, single.getChildren().get(0));
        assertInstanceOf(RoutingButton.class, single.getChildren().get(0).getChildren().get(1));
        assertInstanceOf(IoButton.class, single.getChildren().get(1));
    }

    @Test
    void sectionDescriptorsCreateTheirSections() {
        assertEquals(ArrangerTrackIoSection.class, ArrangerTrackIoDescriptor.INSTANCE.getSectionClass());
        assertInstanceOf(ArrangerTrackIoSection.class, ArrangerTrackIoDescriptor.INSTANCE.createController());
        assertInstanceOf(MixerMetersWidget.class, MixerMetersWidgetType.instance.createFrame());
    }

    private static com.drarovan.flt.document.core.iface.Track track() {
        return (com.drarovan.flt.document.core.iface.Track) java.lang.reflect.Proxy.newProxyInstance(MixerTest.class.getClassLoader(),
                new Class<?>[] {com.drarovan.flt.document.core.iface.Track.class}, (proxy, method, args) -> null);
    }

    @Test
    void trackFilterMatchesOnlyTheWidgetOfTheSameTrack() {
        com.drarovan.flt.document.core.iface.Track track = track();
        TrackSourceFilter filter = new TrackSourceFilter(null, track);
        TrackWidget own = new TrackWidget();
        own.setShownValue(track);
        TrackWidget other = new TrackWidget();
        other.setShownValue(track());
        assertTrue(filter.accepts(own));
        assertFalse(filter.accepts(other));
        assertFalse(filter.accepts(new Component()));
        assertFalse(filter.accepts(null));
        assertThrows(ClassCastException.class, () -> filter.accepts("track"));
    }

    @Test
    void trackTypesMapToSwitchCases() {
        assertEquals(1, TrackTypeSwitchMap.TRACK_TYPE_CASES[TrackType.INSTRUMENT.ordinal()]);
        assertEquals(2, TrackTypeSwitchMap.TRACK_TYPE_CASES[TrackType.AUDIO.ordinal()]);
        assertEquals(3, TrackTypeSwitchMap.TRACK_TYPE_CASES[TrackType.HYBRID.ordinal()]);
    }

    static class Item implements oGL {
        final List<Object> links = new ArrayList<>();

        @Override
        public void qSq(ValueSink field, com.drarovan.ramona.core.KNA owner) {
            links.add(owner);
        }
    }

    static class PanelItem extends Item implements FZI {
    }

    static class PlainItem extends Item implements dgq {
    }

    static class PatternItem extends Item implements WOd {
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.Map<String, Object> values) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(MixerTest.class.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (values.containsKey(m.getName())) {
                return values.get(m.getName());
            }
            if (m.getName().equals("equals")) {
                return p == a[0];
            }
            if (m.getName().equals("hashCode")) {
                return System.identityHashCode(p);
            }
            return m.getReturnType().isInterface() ? proxy(m.getReturnType(), values) : null;
        });
    }

    @Test
    void inspectorPicksTheFirstMatchingItemBuilder() {
        com.drarovan.flt.document.core.iface.ZK2 doc = proxy(com.drarovan.flt.document.core.iface.ZK2.class, java.util.Map.of());
        assertInstanceOf(SJ.class, InspectorPanel.createPanelFor(new PanelItem(), true, false, doc));
        assertInstanceOf(PI.class, InspectorPanel.createPanelFor(new PlainItem(), true, false, doc));
        assertInstanceOf(Ox.class, InspectorPanel.createPanelFor(new PatternItem(), true, false, doc));
        Component empty = InspectorPanel.createPanelFor(null, false, false, doc);
        assertEquals(Translations.get("inspector.no_item_selected"), empty.getChildren().get(0).getChildren().get(0).getShownText());
    }

    @Test
    void inspectorSelectionSetsItemAndNotifiesOnRealChangesOnly() {
        com.drarovan.flt.document.core.iface.ZK2 doc = proxy(com.drarovan.flt.document.core.iface.ZK2.class, java.util.Map.of());
        InspectorPanel panel = InspectorPanel.create(doc, false);
        List<Object> selections = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        panel.addSelectionListener(change -> selections.add(change.getValue()));
        panel.addItemListener(change -> items.add(change.getValue()));
        PanelItem item = new PanelItem();
        avT track = proxy(avT.class, java.util.Map.of("OMu", item));
        panel.setSelection(track);
        panel.setSelection(track);
        assertEquals(List.of(track), selections);
        assertSame(item, panel.getItem());
        assertEquals(List.of(item), items);
        assertEquals(List.of(panel), item.links);
        panel.setSelection(null);
        assertNull(panel.getItem());
        assertEquals(java.util.Arrays.asList(panel, null), item.links);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxyOf(java.util.Map<String, Object> values, Class<T> type, Class<?>... more) {
        Class<?>[] types = new Class<?>[more.length + 1];
        types[0] = type;
        System.arraycopy(more, 0, types, 1, more.length);
        return (T) java.lang.reflect.Proxy.newProxyInstance(MixerTest.class.getClassLoader(), types, (p, m, a) -> {
            if (values.containsKey(m.getName())) {
                return values.get(m.getName());
            }
            if (m.getName().equals("equals")) {
                return p == a[0];
            }
            if (m.getName().equals("hashCode")) {
                return System.identityHashCode(p);
            }
            return m.getReturnType().isInterface() ? proxy(m.getReturnType(), values) : null;
        });
    }

    private static PartRef trackInGroup(com.drarovan.flt.document.core.iface.GroupTrack group) {
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("getGroupTrack", group);
        values.put("getStateValue", new Component.Prop(null));
        return proxyOf(values, PartRef.class, TrackContext.class);
    }

    @org.junit.jupiter.api.BeforeAll
    static void start() throws Exception {
        new HeadlessApplication(java.nio.file.Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
    }

    @Test
    void arrangerStripWidthFollowsOrientationAndADropFocusesTheGroup() {
        com.drarovan.flt.document.core.iface.GroupTrack group = proxy(com.drarovan.flt.document.core.iface.GroupTrack.class, java.util.Map.of());
        ArrangerTrackMixerSection horizontal = ArrangerTrackMixerSection.create(trackInGroup(group), false, true);
        assertEquals(new SizeUnits(170), horizontal.getSetting("width"));
        ArrangerTrackMixerSection vertical = ArrangerTrackMixerSection.create(trackInGroup(group), false, false);
        assertEquals(new SizeUnits(224), vertical.getSetting("width"));
        assertNull(vertical.createDropTooltip(0, 0, new DragEvent(0, 0, false)));
        vertical.createDropTooltip(0, 0, new DragEvent(0, 0, true)).drop(null);
        assertSame(group, vertical.getWindow().getArranger().getGroupFocus().getFocusedGroup());
        assertNull(vertical.createDropTooltip(0, 0, new DragEvent(0, 0, true)));
    }

    @Test
    void inspectorMixerSectionIsFixedHighAndShowsTheInspectorTitle() {
        InspectorTrackMixerSection section = InspectorTrackMixerSection.create(trackInGroup(null));
        assertEquals(185L, ((Pixels) section.getSetting("height")).getSize());
        com.drarovan.flt.app.Application.getInstance().services().inspector().sectionTitle().set("Mixer");
        assertEquals("Mixer", first(section, TitleLabel.class).getShownText());
    }

    private static List<Component> components(Component root) {
        List<Component> all = new ArrayList<>();
        all.add(root);
        for (Component child : root.getChildren()) {
            all.addAll(components(child));
        }
        return all;
    }

    private static <T> T first(Component root, Class<T> type) {
        return type.cast(components(root).stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    static class Chain {
        final Component.Prop fader = new Component.Prop(null);
        final Component.Prop mute = new Component.Prop(null);
        final Component.Prop solo = new Component.Prop(null);
        final ChainModel model = proxy(ChainModel.class, java.util.Map.of("getFaderValue", fader, "getMuteValue", mute, "getSoloValue", solo));

        ChainContext context(boolean inDocument) {
            return context(inDocument, List.of(), null);
        }

        ChainContext context(boolean inDocument, List<ChainNode> nodes, Object owner) {
            java.util.Map<String, Object> values = new java.util.HashMap<>();
            values.put("getChainModel", model);
            values.put("getNodes", nodes);
            values.put("getOwner", owner);
            if (!inDocument) {
                values.put("getDocument", null);
            }
            return proxyOf(values, ChainContext.class, com.drarovan.flt.document.core.iface.DocumentOwner.class);
        }
    }

    @Test
    void chainStripShowsTheMeterInsteadOfTheNameAndBindsSoloAndMute() {
        Chain chain = new Chain();
        MixerNestedDeviceChainTrack track = MixerNestedDeviceChainTrack.create(chain.context(true));
        assertTrue(first(track, MeterView.class).isShownVisible());
        assertFalse(first(track, LabelElement.class).isShownVisible());
        chain.solo.set(true);
        assertEquals(true, first(track, ButtonBuilder.class).getShownValue());
        chain.mute.set(true);
        assertEquals(true, first(track, IconButton.class).getShownValue());
        assertFalse(Boolean.TRUE.equals(first(track, OverlayPanel.class).disabledProperty().get()));
        MixerNestedDeviceChainTrack outside = MixerNestedDeviceChainTrack.create(chain.context(false));
        assertEquals(true, first(outside, OverlayPanel.class).disabledProperty().get());
    }

    @Test
    void mixerDescriptorRoutesTheMetersFlagToTheTrackAndNotifiesOnChangesOnly() {
        MixerNestedDeviceChainTrack track = MixerNestedDeviceChainTrack.create(new Chain().context(true));
        List<Object> changes = new ArrayList<>();
        MixerNestedDeviceChainMixer mixer = MixerNestedDeviceChainMixer.INSTANCE;
        mixer.addListener((Component) track, 9033, change -> changes.add(((com.drarovan.ramona.core.ValueChangeEvent) change).getNewValue()));
        assertTrue(mixer.getBooleanProperty((Component) track, 9033));
        mixer.setBooleanProperty((Component) track, 9033, false);
        mixer.setBooleanProperty((Component) track, 9033, false);
        assertFalse(track.isActive());
        assertEquals(List.of(false), changes);
        assertEquals(false, track.createValueInfo().getValue());
        assertThrows(IllegalArgumentException.class, () -> mixer.getBooleanProperty((Component) track, 1));
    }

    private static TrackContext chainTrack(Component.Prop name, Component.Prop label, Component.Prop detail, Component.Prop collapse) {
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("getNameValue", name);
        values.put("getLabelValue", label);
        values.put("getDetailValue", detail);
        values.put("getCollapseState", collapse);
        values.put("getHeightValue", new Component.Prop(null));
        return proxyOf(values, TrackContext.class);
    }

    @Test
    void chainHeaderShowsTheChainNameAndItsLevelLabel() {
        Component.Prop name = new Component.Prop(null);
        name.set("Chain 1");
        Component.Prop label = new Component.Prop(null);
        label.set("Drums");
        Component.Prop detail = new Component.Prop(null);
        detail.set("-6 dB");
        TrackContext track = chainTrack(name, label, detail, new Component.Prop(null));
        Chain chain = new Chain();
        ChainNode nested = proxy(ChainNode.class, java.util.Map.of("getNestedChain", chain.context(true)));
        NestedDeviceChainWidget widget = NestedDeviceChainWidget.create(track, chain.context(true, List.of(nested), track));
        assertEquals("Drums -6 dB", widget.getMeters().getShownText());
        assertTrue(components(widget).contains(widget.getMeters()));
        ChainBuilder chainRow = first(widget, ChainBuilder.class);
        assertSame(widget.rootWidget, chainRow.getChildren().get(0));
        assertInstanceOf(NestedDeviceChainWidget.class, chainRow.getChildren().get(1).getChildren().get(0));
        assertSame(NestedDeviceChainHeaderType.instance, widget.getHeaderWidgetType());
    }

    @Test
    void chainInspectorHeaderShowsTheChainNameAndTogglesTheTrackCollapseState() {
        Component.Prop collapse = new Component.Prop(null);
        Component.Prop name = new Component.Prop(null);
        NestedDeviceChainInspector inspector = NestedDeviceChainInspector.create(chainTrack(name, null, null, collapse));
        SectionHeader header = first(inspector, SectionHeader.class);
        name.set("Chain 2");
        assertEquals("Chain 2", header.getShownText());
        assertEquals(2, header.getSetting("level"));
        assertEquals(true, collapse.get());
        header.setClickable(true);
        header.click();
        assertEquals(false, collapse.get());
        assertEquals(LineStyle.LINE_LEFT_AND_TEXT_AND_LINE_RIGHT, inspector.getMeterMode());
    }

    @Test
    void startRegistersTheMixerDescriptorsWhichCreateTheirWidgets() {
        assertSame(MixerNestedDeviceChainMixer.INSTANCE, TypeRegistry.get("mixer_nested_device_chain_mixer_widget"));
        assertSame(NestedDeviceChainHeaderType.instance, TypeRegistry.get(2870));
        assertSame(ArrangerTrackMixerDescriptor.INSTANCE, TypeRegistry.get("arranger_track_mixer_section_widget"));
        assertSame(InspectorTrackMixerDescriptor.INSTANCE, TypeRegistry.get(2751));
        assertInstanceOf(MixerNestedDeviceChainTrack.class, MixerNestedDeviceChainMixer.INSTANCE.createPeer());
        assertInstanceOf(NestedDeviceChainInspector.class, NestedDeviceChainInspectorType.instance.createPeer());
        assertInstanceOf(NestedDeviceChainWidget.class, NestedDeviceChainHeaderType.instance.createPeer());
        assertInstanceOf(ArrangerTrackMixerSection.class, ArrangerTrackMixerDescriptor.INSTANCE.createModel());
        assertSame(MixerNestedDeviceChainMixer.INSTANCE, NestedDeviceChainInspectorType.instance.getMetersVisibleSetting().getOwner());
    }

    @Test
    void trackDeviceIsDisabledWithoutATrackAndResolvesToTheTracksDevice() {
        TrackDevice device = TrackDevice.create(null);
        assertTrue(device.isInitialized());
        assertNull(device.getTrack());
        assertFalse(device.isEnabled());
        assertFalse(device.matchesIds(java.util.Set.of("a")));
        TrackDevice own = TrackDevice.create(null);
        Track track = proxy(Track.class, java.util.Map.of("getTrackDevice", own));
        assertSame(own, device.resolveReference(track, null));
        assertSame(own, device.resolveSource(track, null));
    }

    private static ArrangerOverviewMatrixSection overview(boolean footerHidden) {
        com.drarovan.flt.document.core.iface.TrackContainer container = proxyOf(java.util.Map.of("isSettingEnabled", true), com.drarovan.flt.document.core.iface.TrackContainer.class, TrackContext.class);
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("isFlagSet", footerHidden);
        values.put("isSettingEnabled", true);
        return ArrangerOverviewMatrixSection.create(container, proxyOf(values, TrackSettings.class));
    }

    @Test
    void overviewSectionStacksHeaderContentAndFooterBetweenSeparatorsAndHitsItsFrame() {
        ArrangerOverviewMatrixSection section = overview(false);
        List<Component> rows = section.getChildren().get(0).getChildren();
        assertEquals(List.of(section.getHeaderLayer(), rows.get(1), section.getContentLayer(), rows.get(3), section.getFooterLayer()), rows);
        assertSame(section.getBorder(), section.getContentLayer());
        assertTrue(section.getFooterLayer().isShownVisible());
        ArrangerOverviewHit hit = (ArrangerOverviewHit) section.hitTest(5, 5, null, null, 0);
        assertSame(section, hit.section());
        assertSame(first(section.getContentLayer(), SectionComponent.class), hit.getHitComponent().getChildren().get(0));
        assertFalse(overview(true).getFooterLayer().isShownVisible());
        assertSame(ArrangerOverviewMatrixSectionType.INSTANCE, TypeRegistry.get("arranger_overview_matrix_section_widget"));
    }

    @Test
    void settingsSectionAttachesASettingsPanelBelowItsStrip() {
        Context context = new Context();
        TrackGroupSettingsWidget widget = TrackGroupSettingsWidget.create(DOCUMENT, context.context);
        assertInstanceOf(SettingsPanel.class, context.attached.get(0).getChildren().get(0));
        TrackGroupLayoutWidget layout = first(widget, TrackGroupLayoutWidget.class);
        assertInstanceOf(ChannelStrip.class, layout.getChildren().get(0).getChildren().get(0));
    }
    private static List<String> commands(String... commands) throws Exception {
        CommandServer server = new CommandServer(0);
        Thread thread = new Thread(() -> {
            try {
                server.serve();
            } catch (Exception e) {
                return;
            }
        });
        thread.start();
        List<String> answers = new ArrayList<>();
        try (server; java.net.Socket socket = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), server.getPort())) {
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
            java.io.PrintWriter out = new java.io.PrintWriter(socket.getOutputStream(), true, java.nio.charset.StandardCharsets.UTF_8);
            for (String command : commands) {
                out.println(command);
                String line;
                while ((line = in.readLine()) != null) {
                    answers.add(line.strip());
                    if (line.equals("ok") || line.startsWith("error: ")) {
                        break;
                    }
                }
            }
            out.println("quit");
        }
        thread.join(10000);
        return answers;
    }

    private static com.drarovan.flt.app.ProjectTrack projectTrack() {
        return com.drarovan.flt.app.Application.getInstance().getSelectedTrack();
    }

    @Test
    void startOpensTheArrangerStripOfTheProjectsTrack() throws Exception {
        List<String> answers = commands("open arranger_track_mixer_section_widget", "show");
        assertTrue(answers.contains("TrackNameRow = Track 1"));
        assertEquals(new SizeUnits(224), Screens.current().getSetting("width"));
        assertFalse(answers.stream().anyMatch(a -> a.startsWith("error")));
    }

    @Test
    void startOpensTheTrackIoSection() throws Exception {
        List<String> answers = commands("open arranger_track_io_section_widget", "show");
        assertTrue(answers.contains("RoutingButton = Track 1"));
        assertTrue(answers.contains("IoButton = Track 1"));
    }

    @Test
    void startOpensTheChainRowWhoseSoloActsOnTheTracksChain() throws Exception {
        List<String> answers = commands("open mixer_nested_device_chain_mixer_widget", "press solo.svg", "show");
        assertTrue(answers.contains("ButtonBuilder (solo.svg) = true"));
        assertTrue(answers.contains("LabelElement \"Track 1\" [hidden]"));
        assertEquals(true, projectTrack().getSolo().get());
    }

    @Test
    void startOpensTheChainHeaderAndInspectorOfTheTrack() throws Exception {
        assertTrue(commands("open mixer_nested_device_chain_inspector_widget", "show").contains("SectionHeader \"Track 1\""));
        assertTrue(commands("open mixer_nested_device_chain_header_widget", "show").contains("TrackHeader = Track 1"));
        assertTrue(commands("open mixer_nested_device_chain_io_section_widget", "show").contains("ChainHeaderWidget \"Track 1\""));
    }

    @Test
    void clearActionsClearSoloMuteAndArmOfEveryTrack() throws Exception {
        projectTrack().getSolo().set(true);
        projectTrack().getMute().set(true);
        projectTrack().getArm().set(true);
        assertEquals(List.of("ok", "ok", "ok"), commands("run Clear Solo", "run Clear Mute", "run Clear Arm"));
        assertFalse(projectTrack().getSolo().isOn());
        assertFalse(projectTrack().getMute().isOn());
        assertFalse(projectTrack().getArm().isOn());
    }

    @Test
    void startOpensTheDocumentInspectorWithNoItemSelected() throws Exception {
        assertTrue(commands("open InspectorPanel", "show").contains("cCk \"inspector.no_item_selected\""));
    }

    @Test
    void startOpensTheChannelInspectorOfTheSelectedTrackAndItsSoloActsOnTheTrack() throws Exception {
        boolean solo = Boolean.TRUE.equals(projectTrack().getSolo().get());
        List<String> answers = commands("open ChannelInspector", "press solo.svg", "show");
        assertTrue(answers.contains("TextField = Track 1"));
        assertTrue(answers.contains("TextLabel \"\" = Track 1"));
        assertTrue(answers.contains("ButtonBuilder (solo.svg) = " + !solo));
        assertEquals(!solo, projectTrack().getSolo().get());
        commands("press solo.svg");
        assertEquals(solo, projectTrack().getSolo().get());
    }

    @Test
    void startOpensTheInspectorMixerSectionOfTheTrack() throws Exception {
        assertEquals(List.of("ok"), commands("open inspector_track_mixer_section_widget"));
        assertEquals(185L, ((Pixels) Screens.current().getSetting("height")).getSize());
    }

    @Test
    void startOpensTheOverviewOfTheProjectsTrackAndCollapsingHidesItsFooter() throws Exception {
        List<String> answers = commands("open arranger_overview_matrix_section_widget", "show");
        assertTrue(answers.contains("SectionComponent = Track 1"));
        assertTrue(((ArrangerOverviewMatrixSection) Screens.current()).getFooterLayer().isShownVisible());
        projectTrack().getCollapseState().set(true);
        commands("open arranger_overview_matrix_section_widget");
        assertFalse(((ArrangerOverviewMatrixSection) Screens.current()).getFooterLayer().isShownVisible());
        projectTrack().getCollapseState().set(false);
    }

    @Test
    void startOpensTheGroupIoSectionAttachedThroughTheTrack() throws Exception {
        assertTrue(commands("open mixer_track_group_io_widget", "show").contains("ChannelStrip"));
        assertInstanceOf(IoPanel.class, projectTrack().getAttachments().get(projectTrack().getAttachments().size() - 1).getChildren().get(0));
    }

    @Test
    void startOpensTheGroupHeaderOfTheTrackOneRowPerSlotAndItsTogglesSetChildTracksAndOutputChannels(@org.junit.jupiter.api.io.TempDir java.nio.file.Path home) throws Exception {
        java.nio.file.Path library = java.nio.file.Files.createDirectories(home.resolve("library"));
        java.nio.file.Files.writeString(library.resolve("Polysynth.preset"), "x");
        try (Api api = Api.start(home)) {
            api.run("choose " + library, "open PreferencesPage", "press browser.configuration.add_location", "run show_insert_popup_browser", "run select_next_item", "press Insert");
            List<String> rows = api.run("open mixer_track_group_header_widget", "show").stream().map(String::strip).toList();
            assertEquals(2, rows.stream().filter(r -> r.equals("ButtonBuilder (tree_expand_right.svg) = true")).count());
            assertEquals(2, rows.stream().filter(r -> r.equals("ButtonBuilder (mixer_output_channels.svg) = false")).count());
            assertTrue(rows.contains("LabelWidget \"Track 1\"") && rows.contains("ContentFrame [hidden]"));
            assertEquals(List.of("ok", "ok", "ok"), api.run("press tree_expand_right.svg", "press mixer_output_channels.svg", "open mixer_track_group_header_widget"));
            rows = api.send("show").stream().map(String::strip).toList();
            assertTrue(rows.contains("ButtonBuilder (tree_expand_right.svg) = false") && rows.contains("ButtonBuilder (mixer_output_channels.svg) = true"));
            assertEquals(List.of("error: Track 1 cannot be pressed"), api.send("press Track 1"));
        }
    }

    @Test
    void outputChannelsNotifyOnRealChangesOnlyAndSetTheRoutingState() {
        com.drarovan.flt.app.TrackRouting routing = new com.drarovan.flt.app.TrackRouting();
        com.drarovan.flt.app.OutputChannels channels = routing.getOutputChannels().getValue();
        List<Object> changes = new ArrayList<>();
        channels.addListener(change -> changes.add(((com.drarovan.ramona.core.ValueChangeEvent) change).getNewValue()));
        channels.setValue(true);
        channels.setValue(true);
        assertEquals(List.of(true), changes);
        assertEquals("output_channels_shown", routing.getState().get());
        channels.setValue(false);
        assertEquals(List.of(true, false), changes);
        assertEquals("output_channels_hidden", routing.getState().get());
    }
}

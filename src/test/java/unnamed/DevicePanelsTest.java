package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.document_view_settings.Settings;
import org.junit.jupiter.api.Test;

class DevicePanelsTest {
    private static boolean started;

    private static synchronized void startProgram() throws Exception {
        if (!started) {
            new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
            started = true;
        }
    }

    static class Parameter extends com.drarovan.ramona.core.ModelObject implements ParameterValue {
    }

    static class Accent extends com.drarovan.ramona.core.ModelObject implements ColorValue {
        public String getName() {
            return "accent";
        }

        public Color getColor() {
            return null;
        }
    }

    @Test
    void footerParameterWidgetRoutesParameterAndColorByAtomId() throws Exception {
        startProgram();
        ScreenFooterParameterWidget definition = (ScreenFooterParameterWidget) TypeRegistry.get("screen_footer_parameter_widget");
        assertSame(ScreenFooterParameterWidget.INSTANCE, definition);
        Component state = definition.createDefaultState();
        Parameter parameter = new Parameter();
        List<Object> seen = new ArrayList<>();
        definition.addAtomListener(state, 10707, change -> seen.add(change.getValue()));
        definition.setAtomReference(state, 10707, parameter);
        assertSame(parameter, definition.getAtomValue(state, 10707));
        assertEquals(List.of(parameter), seen);
        Accent accent = new Accent();
        definition.setAtomBinding(state, 10708, accent);
        assertSame(accent, definition.getAtomValue(state, 10708));
        assertEquals(10707, definition.getParameterAtom().getId());
        assertEquals(10708, definition.getColorAtom().getId());
    }

    @Test
    void footerParameterWidgetLeavesOtherIdsToTheBaseAndRejectsOtherOwners() {
        ScreenFooterParameterWidget definition = ScreenFooterParameterWidget.INSTANCE;
        Component state = definition.createDefaultState();
        Component content = new Component();
        definition.setAtomReference(state, 7661, content);
        assertSame(content, definition.getAtomValue(state, 7661));
        assertThrows(IllegalArgumentException.class, () -> definition.setAtomValue(state, 7661, content));
        assertThrows(IllegalArgumentException.class, () -> definition.getAtomValue(state, 42));
        assertThrows(ClassCastException.class, () -> definition.getAtomValue(new Component(), 10707));
    }
    private static ChoiceContainer waveChoice() {
        ChoiceContainer container = ChoiceContainer.create("wave");
        container.addOption(new ChoiceItem("saw"), 0);
        container.addOption(new ChoiceItem("sine"), 1);
        return container;
    }

    private static Context contextFor(ChoiceContainer container) {
        Context context = new SessionContext();
        container.writeSchema(element -> context.getSettings().getNodes().put(element.getName(), element));
        return context;
    }

    private static List<Object> events(EventList events) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            list.add(events.get(i));
        }
        return list;
    }

    @Test
    void choiceContainerStoresTheChosenOptionUnderOneSchemaElement() {
        ChoiceContainer container = waveChoice();
        assertTrue(container.isValid());
        container.setDefaultIndex(1);
        Settings settings = Settings.of(new Object());
        container.writeSchema(element -> settings.getNodes().put(element.getName(), element));
        assertEquals(List.of("choice"), List.copyOf(settings.getNodes().keySet()));
        assertEquals("sine", container.createChoiceValue(settings).getValue());
        container.writeOption(container.findOption("saw"), settings);
        assertEquals("saw", container.createChoiceValue(settings).getValue());
        assertEquals(1, container.indexOfOption("sine"));
        assertEquals(-1, container.indexOfOption("square"));
    }

    @Test
    void choiceContainerWithChildrenWritesOneElementPerChildAndAnEmptyDefault() {
        ChoiceContainer container = waveChoice();
        container.addChild(() -> "osc1");
        container.addChild(() -> "osc2");
        Settings settings = Settings.of(new Object());
        container.writeSchema(element -> settings.getNodes().put(element.getName(), element));
        assertEquals(List.of("choice_osc1", "choice_osc2"), List.copyOf(settings.getNodes().keySet()));
        container.writeOption(container.findOption("sine"), settings);
        assertEquals(List.of("sine", "sine"), container.createChoiceValue(settings).getValue());
    }

    @Test
    void choiceContainerAppendsOneButtonPerOptionWithItsExpression() {
        ChoiceContainer container = waveChoice();
        Context context = contextFor(container);
        EventList events = EventList.create();
        container.append(events, context, () -> "wave");
        List<Object> added = events(events);
        assertEquals(2, added.size());
        ButtonBuilder saw = (ButtonBuilder) added.get(0);
        assertEquals("choice == \"saw\"", ((List<?>) saw.getSetting("expression")).get(1));
        EventList other = EventList.create();
        container.append(other, context, () -> "filter");
        assertEquals(0, other.size());
        assertEquals(2, container.createNode(context, false).getChildren().size());
        container.setEnabled(false);
        container.append(other, context, () -> "filter");
        assertEquals(2, other.size());
    }

    @Test
    void choiceContainerHeadersLeadOnlyWithoutPlaybackAndNeverStack() {
        EventList events = EventList.create();
        ChoiceContainer.appendHeader(events);
        assertEquals(0, events.size());
        events.add(new Component());
        ChoiceContainer.appendHeader(events);
        ContentFrame header = (ContentFrame) events.get(1);
        assertEquals(2, events.size());
        events.add(TimeEvent.of(2L));
        ChoiceContainer.appendHeader(events);
        assertEquals(3, events.size());
        ChoiceContainer playing = waveChoice();
        playing.getPlayback().setActive(true);
        EventList buttons = EventList.create();
        buttons.add(new Component());
        playing.append(buttons, contextFor(playing), () -> "wave");
        assertEquals(3, buttons.size());
        assertSame(ButtonMode.ACTIVE, ((ButtonBuilder) buttons.get(1)).getSetting("mode"));
        assertInstanceOf(ContentFrame.class, header);
    }

    @Test
    void choiceLabelsAreTheOptionValuesAndUnknownNamesFail() {
        ChoiceContainer container = waveChoice();
        ChoiceLabelProvider labels = new ChoiceLabelProvider(container);
        assertEquals("saw", ((NamedValue) labels.getLabel("saw")).getText());
        assertThrows(NullPointerException.class, () -> labels.getLabel("square"));
    }

    private static List<String> commands(String... lines) throws Exception {
        startProgram();
        CommandServer server = new CommandServer(0);
        Thread thread = new Thread(() -> {
            try {
                server.serve();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        List<String> answers = new ArrayList<>();
        try (server; java.net.Socket socket = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), server.getPort())) {
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
            java.io.PrintWriter out = new java.io.PrintWriter(socket.getOutputStream(), true, java.nio.charset.StandardCharsets.UTF_8);
            for (String line : lines) {
                out.println(line);
                answers.add(in.readLine());
            }
            out.println("quit");
            in.readLine();
        }
        thread.join(10000);
        return answers;
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, java.util.Map<String, Object> values) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> switch (m.getName()) {
            case "equals" -> p == a[0];
            case "hashCode" -> System.identityHashCode(p);
            default -> values.containsKey(m.getName()) ? values.get(m.getName()) : m.getReturnType() == double.class ? (Object) 0.0 : null;
        });
    }

    private static <T> T first(Component root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (Component child : root.getChildren()) {
            T found = first(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Component find(Component root, String text) {
        if (text.equals(root.getShownText())) {
            return root;
        }
        for (Component child : root.getChildren()) {
            Component found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static class NitroTestNode implements NitroNode, CompilableNitroNode {
        final List<Double> written = new ArrayList<>();
        final ChoiceList choices = ChoiceList.create();
        final List<InportType> types = new ArrayList<>();
        final List<Inport> ports = new ArrayList<>();
        int compiled;

        Inport port(double initial, NitroNode connected) {
            return new Inport() {
                public NitroNode connectedNode() {
                    return connected;
                }

                public double value() {
                    return initial;
                }

                public void setValue(double value) {
                    written.add(value);
                }
            };
        }

        public String displayName() {
            return "LFO";
        }

        public void forEachWidget(java.util.function.Consumer<Object> action) {
        }

        public InportList<Inport> inports() {
            return () -> ports;
        }

        public InportType inportType(int index) {
            return types.get(index);
        }

        public void forEachAttribute(boolean inherited, java.util.function.BiConsumer<String, Object> action) {
        }

        public List<NitroProperty> properties() {
            return List.of();
        }

        public Object forceDebug() {
            return false;
        }

        public Object forceAssert() {
            return false;
        }

        public void compile() {
            compiled++;
        }
    }

    private static NitroPropertiesEditor nitroEditor(NitroNode node) {
        ActivationHost active = stub(ActivationHost.class, java.util.Map.of("activeNode", node, "title", "Osc"));
        return NitroPropertiesEditor.create(() -> active, true, null);
    }

    @Test
    void nitroEditorOpensByNameFromTheStart() throws Exception {
        assertEquals(List.of("ok"), commands("open NitroPropertiesEditor"));
        assertInstanceOf(NitroPropertiesEditor.class, Screens.current());
    }

    @Test
    void nitroEditorsWriteTheInportValuesAndCompileRunsOnTheNode() {
        NitroTestNode node = new NitroTestNode();
        node.choices.items().addAll(List.of(new ChoiceItem("saw", 1), new ChoiceItem("sine", 2), new ChoiceItem("noise", 5)));
        node.types.add(stub(FloatInportType.class, java.util.Map.of("getName", "cutoff", "range", stub(FloatRange.class, java.util.Map.of("max", 1.0)))));
        node.types.add(stub(BooleanInportType.class, java.util.Map.of("getName", "on")));
        node.types.add(stub(ChoiceInportType.class, java.util.Map.of("getName", "wave", "choices", node.choices)));
        node.ports.addAll(List.of(node.port(0.25, null), node.port(0.0, null), node.port(2.4, null)));
        NitroPropertiesEditor editor = nitroEditor(node);
        first(editor, NumberField.class).valueProperty().set(0.75);
        assertTrue(first(editor, ButtonBuilder.class).click());
        ChoiceField wave = first(editor, ChoiceField.class);
        assertSame(node.choices.items().get(1), wave.valueProperty().get());
        wave.select(node.choices.items().get(2));
        assertEquals(List.of(0.75, 1.0, 5.0), node.written);
        find(editor, "Compile").click();
        assertEquals(1, node.compiled);
    }

    @Test
    void nitroConnectedInportShowsItsSourceAndAnInportWithoutEditorShowsNone() {
        NitroTestNode node = new NitroTestNode();
        node.types.add(stub(FloatInportType.class, java.util.Map.of("getName", "rate")));
        node.types.add(stub(FloatInportType.class, java.util.Map.of("getName", "depth")));
        node.ports.addAll(List.of(node.port(0.0, new NitroTestNode()), node.port(0.0, null)));
        NitroPropertiesEditor editor = nitroEditor(node);
        assertTrue(find(editor, "LFO") != null && find(editor, "none") != null);
        assertEquals(null, first(editor, NumberField.class));
    }

    @Test
    void deviceParamPanelOpensOnTheSelectedDeviceWithItsRowsSortedByName() throws Exception {
        startProgram();
        com.drarovan.flt.app.Application.getInstance().insertDevice(new SearchResultItem("Bass", null, false));
        assertEquals(List.of("ok"), commands("open DeviceParamPanel"));
        List<String> labels = new ArrayList<>();
        collectLabels(Screens.current(), labels);
        assertTrue(labels.contains("Bass ()"));
        assertEquals(List.of("Category", "Creator", "Description", "Title"), labels.stream().filter(List.of("Title", "Creator", "Category", "Description")::contains).toList());
    }

    @Test
    void deviceParamPanelLetsAReferenceReplaceThePropertyOfItsKeyAndDropsEmptyRows() throws Exception {
        startProgram();
        com.drarovan.flt.app.Application app = com.drarovan.flt.app.Application.getInstance();
        app.insertDevice(new SearchResultItem("Keys", null, false));
        ParamReference gain = new ParamReference() {
            public String getKey() {
                return "Gain";
            }

            public ParameterValue getValue() {
                return null;
            }

            public Cell getCell() {
                return null;
            }
        };
        app.getSelectedDevice().getDefinition().setComponent(new ComponentDescriptor.Of("Keys", "2", null,
                List.of(new PropertyEntry.Of("Gain", null, "1", true), new PropertyEntry.Of("Attack", null, "2", true), gain), null));
        List<String> labels = new ArrayList<>();
        collectLabels(DeviceParamPanel.create(app.getSelectedDevice(), false, null), labels);
        assertTrue(labels.contains("Keys (2)") && labels.contains("Attack"));
        assertTrue(!labels.contains("Gain"));
    }

    private static void collectLabels(Component c, List<String> labels) {
        if (c instanceof Label || c instanceof TextLabel) {
            labels.add(c.getShownText());
        }
        c.getChildren().forEach(child -> collectLabels(child, labels));
    }

    static class Option extends Component implements Choice {
        public Object getItem() {
            return this;
        }

        public Options getOptions() {
            return null;
        }
    }

    @Test
    void choiceIndexValueSelectsOptionsByIndexAndFollowsItsSource() {
        Option first = new Option();
        Option second = new Option();
        ChoiceList options = new ChoiceList();
        options.add(first);
        options.add(second);
        ValueModel source = new ValueModel(first);
        ChoiceIndexValue index = new ChoiceIndexValue(source, options);
        List<Object> seen = new ArrayList<>();
        index.addListener(change -> seen.add(change.getValue()));
        index.setDoubleValue(0.5);
        assertSame(second, source.getValue());
        try {
            index.setIndex(2);
        } catch (AssertionError expected) {
        }
        assertSame(second, source.getValue());
        source.setValue(first);
        assertEquals(List.of(1, 0), seen);
        assertEquals(0, index.getIntegerValue());
        assertEquals(1, index.getMaxValue());
    }
    @Test
    void panelLayoutEditorAddsDuplicatesAndRemovesTheSelectedDevicesPanels() throws Exception {
        startProgram();
        com.drarovan.flt.app.Application app = com.drarovan.flt.app.Application.getInstance();
        app.insertDevice(new SearchResultItem("Pads", null, false));
        PanelList panels = app.getPanelLayouts();
        assertEquals(List.of("ok", "ok", "ok", "ok"), commands("open PanelSettingsEditor", "press add.svg", "enter Width 800", "press duplicate.svg"));
        PanelSettingsEditor editor = (PanelSettingsEditor) Screens.current();
        assertEquals(2, panels.size());
        assertSame(panels.get(1), editor.getSelected());
        assertEquals(800, ((Component.Prop) panels.get(1).widthValue()).get());
        assertEquals("New panel", first(editor, ItemSelector.class).getLabel(panels.get(1)).toString());
        assertEquals(List.of("ok"), commands("press delete.svg"));
        assertEquals(1, panels.size());
        assertSame(panels.get(0), editor.getSelected());
    }

    static class RoutedModule extends com.drarovan.ramona.core.ModelObject implements Module {
        public String getName() {
            return "lfo";
        }

        public com.drarovan.ramona.core.ModelObject getParent() {
            return null;
        }

        public Side getSide() {
            return Side.NONE;
        }

        public List<?> getRoutings() {
            return List.of("pitch");
        }
    }

    private static ModuleInfo moduleInfo(int chains, Object owner) {
        return stub(ModuleInfo.class, java.util.Map.of("getChainCount", chains, "getWidth", 100L, "getHeight", 50L, "getOwner", owner));
    }

    @Test
    void signalRoutingViewOpensOnTheSelectedChainZoomedIn() throws Exception {
        assertEquals(List.of("ok"), commands("open signal_routing_view"));
        SignalRoutingView view = assertInstanceOf(SignalRoutingView.class, Screens.current());
        assertEquals(1.5, first(view, ZoomBox.class).getSetting("scale"));
        assertEquals(1, first(view, SideLayout.class).getChildren().size());
    }

    @Test
    void signalRoutingViewKeepsZoomOneFrom120ChainsOn() {
        SignalRoutingView view = SignalRoutingView.create(List.of(moduleInfo(70, new RoutedModule()), moduleInfo(50, new RoutedModule())), false, false);
        assertEquals(1.0, first(view, ZoomBox.class).getSetting("scale"));
    }

    @Test
    void signalRoutingViewAddsARowPerRoutedModuleAndShowsTheSelectedOnesRow() {
        RoutedModule module = new RoutedModule();
        SignalRoutingView view = SignalRoutingView.create(List.of(moduleInfo(1, module)), false, false);
        Screens.show(view);
        SideLayout side = first(view, SideLayout.class);
        assertEquals(2, side.getChildren().size());
        assertTrue(side.getChildren().get(0).isVisible());
        view.setSelected(module);
        assertTrue(side.getChildren().get(1).isVisible());
        assertTrue(!side.getChildren().get(0).isVisible());
        Screens.close(view);
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChangeTracker;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DevicesTest {

    @Test
    void choiceItemsVisitorVisitsEachChoiceItemInOrder() {
        List<Choice> choices = List.of(choice("low"), choice("high"));
        List<Object> seen = new ArrayList<>();
        new ChoiceItemsVisitor(choices).visitItems(seen::add);
        assertEquals(List.of("low", "high"), seen);
    }

    private static Choice choice(Object item) {
        return new Choice() {
            public Object getItem() { return item; }
            public Options getOptions() { return null; }
        };
    }

    @Test
    void choiceItemsVisitorRejectsNonChoiceElements() {
        ChoiceItemsVisitor visitor = new ChoiceItemsVisitor(List.of("plain"));
        assertThrows(ClassCastException.class, () -> visitor.visitItems(item -> { }));
    }

    @Test
    void integerTypeReadsIntegerStores() {
        IntegerType type = new IntegerType("count", 0, 10);
        IntValueStore store = () -> 7;
        assertEquals(7, type.readValue(null, (ValueStore) store));
    }

    @Test
    void integerTypeRejectsOtherStores() {
        IntegerType type = new IntegerType("count", 0, 10);
        ValueStore store = new ValueStore() { };
        assertThrows(ClassCastException.class, () -> type.readValue(null, store));
    }

    private static final DeviceDescriptor TEST_TYPE = new DeviceDescriptor("test_device", -1) {
        private final Object devices = new Object();
        private final Object enabled = new Object();
        private final Object customName = new Object();

        @Override
        public Object devicesField() {
            return devices;
        }

        @Override
        public Object enabledField() {
            return enabled;
        }

        @Override
        public Object customNameField() {
            return customName;
        }
    };

    private static AbstractDevice container() {
        return new AbstractDevice() {
            @Override
            public DeviceTemplate getTemplate() {
                return null;
            }

            @Override
            public DeviceDescriptor getDescriptor() {
                return TEST_TYPE;
            }
        };
    }

    private static com.drarovan.flt.document.core.master.device.Device device() {
        return new com.drarovan.flt.document.core.master.device.Device() {
            @Override
            public DeviceDocument getDocument() {
                return null;
            }

            @Override
            public PartRef getDevice() {
                return null;
            }

            @Override
            public void addListener(ValueListener listener) {
            }

            @Override
            public void removeListener(ValueListener listener) {
            }

            @Override
            public ModelAccessor getModelAccessor() {
                return null;
            }

            @Override
            public com.drarovan.ramona.core.Prototype getPrototype() {
                return null;
            }

            @Override
            public StateAccessor getStateAccessor() {
                return null;
            }

            @Override
            public com.drarovan.ramona.core.ModelObject getCopy() {
                return this;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public com.drarovan.ramona.core.BooleanReference getDevicesParameter() {
                return null;
            }

            @Override
            public String getName() {
                return "";
            }

            @Override
            public List<Tag> getTags() {
                return List.of();
            }

            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public String getDescription() {
                return "";
            }

            @Override
            public String getCreator() {
                return "";
            }

            @Override
            public String getCategory() {
                return "";
            }

            @Override
            public com.drarovan.ramona.core.EnumValue getDeviceType() {
                return null;
            }

            @Override
            public String getComment() {
                return "";
            }
        };
    }

    private static List<String> kinds(Object owner) {
        List<String> kinds = new ArrayList<>();
        for (ChangeTracker.Change c : ChangeTracker.changesOf(owner)) {
            kinds.add(c.kind());
        }
        return kinds;
    }

    @Test
    void deviceChildrenAreRecordedThenReportedToListeners() {
        AbstractDevice chain = container();
        List<String> events = new ArrayList<>();
        chain.addModulationListener(new ListListener() {
            @Override
            public void itemsInserted(Object ref, int index, int count) {
                events.add("+" + index + ":" + count + ":" + chain.getDeviceCount());
            }

            @Override
            public void itemsRemoved(Object ref, int index, int count) {
                events.add("-" + index + ":" + count + ":" + chain.getDeviceCount());
            }
        });
        com.drarovan.flt.document.core.master.device.Device first = device();
        com.drarovan.flt.document.core.master.device.Device second = device();
        chain.addDevice(first);
        chain.insertDevice(second, 0);
        assertEquals(second, chain.getDevice(0));
        chain.removeDevice(first);
        chain.addDevice(first);
        chain.removeAllDevices();
        assertEquals(0, chain.getDeviceCount());
        assertEquals(List.of("+0:1:1", "+0:1:2", "-1:1:2", "+1:1:2", "-0:2:2"), events);
        assertEquals(List.of("insert", "insert", "remove", "insert", "clear"), kinds(chain));
    }

    @Test
    void emptyDeviceListIsClearedWithoutRecordOrEvent() {
        AbstractDevice chain = container();
        chain.removeAllDevices();
        assertEquals(List.of(), kinds(chain));
    }

    @Test
    void nullDeviceIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> container().insertDevice(null, 0));
    }

    @Test
    void removingFromDeviceWithoutChildrenFailsTheCheckNotWithNullPointer() {
        AbstractDevice chain = container();
        Throwable t = assertThrows(Throwable.class, () -> chain.removeDevice(device()));
        assertTrue(t instanceof AssertionError, t.toString());
    }

    @Test
    void enableAndRenameRecordChangesAndNotifyWithNewThenOld() {
        AbstractDevice d = container();
        List<Object> seen = new ArrayList<>();
        d.addValueListener(c -> seen.add(((com.drarovan.ramona.core.ValueChangeEvent) c).getNewValue() + "/" + ((com.drarovan.ramona.core.ValueChangeEvent) c).getOldValue()));
        d.addNameListener(c -> seen.add(((com.drarovan.ramona.core.ValueChangeEvent) c).getNewValue() + "/" + ((com.drarovan.ramona.core.ValueChangeEvent) c).getOldValue()));
        d.setEnabled(false);
        d.setEnabled(false);
        d.setCustomName("Bass");
        d.setCustomName("Bass");
        assertEquals(List.of("false/true", "Bass/"), seen);
        assertEquals(List.of("change", "change"), kinds(d));
        assertEquals("Bass", d.getCustomName());
    }

    @Test
    void rangedParameterClampsToItsRangeAndSkipsEqualValues() {
        RangedParameter p = new RangedParameter() {
        };
        assertEquals(85, p.getValue());
        List<Object> seen = new ArrayList<>();
        p.addValueListener(c -> seen.add(((com.drarovan.ramona.core.ValueChangeEvent) c).getNewValue()));
        p.setValue(3);
        p.setValue(9000);
        p.setValue(5000);
        assertEquals(5000, p.getValue());
        assertEquals(List.of(10, 5000), seen);
    }

    @Test
    void auxiliaryPresetFieldsAreRoutedByCode() {
        AuxiliaryDevicePreset type = AuxiliaryDevicePreset.INSTANCE;
        com.drarovan.ramona.core.RamonaAtom preset = new AuxiliaryDevicePresetObject();
        List<Object> seen = new ArrayList<>();
        type.addIntListener(preset, 6682, c -> seen.add(((com.drarovan.ramona.core.ValueChangeEvent) c).getNewValue()));
        type.setInt(preset, 6682, -4);
        type.setInt(preset, 6683, 7);
        java.util.UUID id = java.util.UUID.randomUUID();
        type.setUuid(preset, 6342, id);
        type.setColor(preset, 9795, PaletteColor.MINT);
        assertEquals(-4, type.getInt((com.drarovan.ramona.core.RamonaObject) preset, 6682));
        assertEquals(7, type.getInt((com.drarovan.ramona.core.RamonaObject) preset, 6683));
        assertEquals(id, type.getUuid(preset, 6342));
        assertEquals(PaletteColor.MINT, type.getColor(preset, 9795));
        assertEquals(List.of(-4), seen);
        assertEquals(List.of("change", "change", "change", "change"), kinds(preset));
    }

    @Test
    void auxiliaryPresetRejectsUnknownCodesAndChangesOutsideAnEdit() {
        AuxiliaryDevicePresetObject preset = new AuxiliaryDevicePresetObject();
        assertThrows(IllegalArgumentException.class, () -> AuxiliaryDevicePreset.INSTANCE.getInt(preset, 1));
        assertThrows(IllegalStateException.class, () -> preset.changeGridX(3));
    }

    @Test
    void svfFilterTypesResolveById() {
        assertEquals(SvfFilterType.BYPASS, SvfFilterType.fromId(13));
        assertEquals(SvfFilterType.LOWPASS12, SvfFilterType.fromId(0));
        assertNull(SvfFilterType.fromId(18));
    }

    @Test
    void tuningConvertsPitchAndFrequencyThroughTheClassMethods() {
        Tuning tuning = new Tuning(69, 440);
        TonalSpace twelve = () -> 12;
        assertEquals(880.0, (Double) PitchConversion.INSTANCE.invokeMethod(tuning, 698, List.of(81.0, twelve)), 1e-9);
        assertEquals(57.0, (Double) PitchConversion.INSTANCE.invokeMethod(tuning, 699, List.of(220.0, twelve)), 1e-9);
    }

    private static final class SavedDocument implements DeviceDocument {
        final java.util.Map<Object, String> clashes = new java.util.LinkedHashMap<>();
        DeviceModel adapter;
        int writes;

        @Override
        public DebugOptions getDebugOptions() {
            return () -> false;
        }

        @Override
        public void collectIds(boolean includeMissing, java.util.Map ids) {
            ids.putAll(clashes);
        }

        @Override
        public Object getAdapter(Class type) {
            return adapter;
        }

        @Override
        public Component getContextMenu() {
            return new Component();
        }

        @Override
        public Component getInspector() {
            return new Component();
        }

        @Override
        public void writeDefinition(java.io.File target) {
            writes++;
        }
    }

    private static ProcessorDeviceModel processor(DeviceDocument document) {
        return new ProcessorDeviceModel() {
            @Override
            public ProcessorSettings getSettings() {
                return null;
            }

            @Override
            public DeviceDocument getDocument() {
                return document;
            }

            @Override
            public PartRef getDevice() {
                return null;
            }

            @Override
            public void addListener(ValueListener listener) {
            }

            @Override
            public void removeListener(ValueListener listener) {
            }
        };
    }

    private static DeviceModel plain(DeviceDocument document) {
        return new DeviceModel() {
            @Override
            public DeviceDocument getDocument() {
                return document;
            }

            @Override
            public PartRef getDevice() {
                return null;
            }

            @Override
            public void addListener(ValueListener listener) {
            }

            @Override
            public void removeListener(ValueListener listener) {
            }
        };
    }

    @Test
    void saveDeviceWritesThroughTheProcessorWriter() {
        new com.drarovan.flt.app.Application();
        SavedDocument document = new SavedDocument();
        document.adapter = processor(document);
        DeviceSaver.create(plain(document)).save();
        assertEquals(1, document.writes);
    }

    @Test
    void saveDeviceWithClashingIdsShowsTheErrorAndWritesNothing() {
        com.drarovan.flt.app.Application app = new com.drarovan.flt.app.Application();
        SavedDocument document = new SavedDocument();
        document.adapter = processor(document);
        document.clashes.put(new com.drarovan.flt.document.core.iface.IdentifiedObject() {
        }, "");
        DeviceSaver.create(plain(document)).save();
        assertEquals(0, document.writes);
        assertTrue(String.join("|", app.getMessages()).matches("(?s)save_device_error Error saving device\\..*Duplicate IDs:\n.* : ID_MISSING\n"));
    }

    @Test
    void drumPadBankAlwaysHoldsFiveHundredPadsAndPrintsItsName() {
        DrumPadBank bank = new DrumPadBank(8);
        assertEquals(500, bank.pads.length);
        assertTrue(java.util.Arrays.stream(bank.pads).allMatch(java.util.Objects::nonNull));
        assertEquals("", bank.toString());
        bank.name = "Kit";
        assertEquals("Kit", bank.toString());
    }

    @Test
    void deviceHeaderRebuildsWhenThePresetChanges() {
        new com.drarovan.flt.app.Application();
        DeviceHeaderWidget header = DeviceHeaderWidget.create();
        Object empty = header.getContent();
        header.setPreset(new PresetRef() {
            public Object getPresetName() {
                return null;
            }

            public java.util.List<?> getPads() {
                return List.of();
            }
        });
        assertTrue(header.getContent() != empty);
    }

    @Test
    void keyLabelCellShowsTheItemTextForItsKey() {
        com.drarovan.ramona.core.KeyRef key = new com.drarovan.ramona.core.KeyRef() { };
        PanelOwner owner = new PanelLayout("", 0, 0) {
            public DisplayName getName() {
                return null;
            }

            public WindowState getWindowState() {
                return () -> true;
            }

            public <T> T getItem(Class<T> type) {
                return null;
            }

            public Object fixedWidthValue() {
                return null;
            }

            public Object fixedHeightValue() {
                return null;
            }

            public ViewContext getContext() {
                return new ViewContext();
            }

            public SkinHolder getSkinHolder() {
                return new SkinHolder() {
                    public Object getDefaultSkin() {
                        return "skin";
                    }

                    public Object getTextSkin() {
                        return null;
                    }

                    public Object getLabelSkin() {
                        return null;
                    }
                };
            }
        };
        KeyItem item = k -> k == key ? "C3" : "other";
        Component cell = new KeyLabelFactory(owner, key).createWidget(item);
        assertEquals("C3", cell.getChildren().get(0).getShownText());
    }

    private static boolean started;

    private static synchronized void startProgram() throws Exception {
        if (!started) {
            new HeadlessApplication(java.nio.file.Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
            started = true;
        }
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
                String answer;
                while ((answer = in.readLine()) != null) {
                    answers.add(answer);
                    if (answer.equals("ok") || answer.startsWith("error: ")) {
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

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, java.util.Map<String, Object> values) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.isDefault()) {
                return java.lang.reflect.InvocationHandler.invokeDefault(p, m, a);
            }
            return switch (m.getName()) {
                case "equals" -> p == a[0];
                case "hashCode" -> System.identityHashCode(p);
                case "toString" -> type.getSimpleName();
                default -> values.containsKey(m.getName()) ? values.get(m.getName())
                        : m.getReturnType() == boolean.class ? (Object) false : m.getReturnType() == int.class ? (Object) 0 : null;
            };
        });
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

    @Test
    void keyboardOctaveButtonsStepByTwelveUntilTheirBounds() throws Exception {
        List<String> answers = commands("open KeyboardPanel", "press onscreen_keyboard_octave_up.svg", "press onscreen_keyboard_octave_up.svg");
        assertEquals(List.of("ok", "ok", "ok"), answers);
        KeyboardPanel panel = (KeyboardPanel) Screens.current();
        assertEquals(65, panel.getOctave());
        while (panel.octaveUpButton.isShownEnabled()) {
            panel.octaveUpButton.click();
        }
        assertEquals(101, panel.getOctave());
        while (panel.octaveDownButton.isShownEnabled()) {
            panel.octaveDownButton.click();
        }
        assertEquals(5, panel.getOctave());
        assertTrue(panel.octaveUpButton.isShownEnabled());
    }

    @Test
    void controlPanelButtonsSelectSectionsResetParametersAndSwitchPages() throws Exception {
        assertEquals(List.of("ok", "ok"), commands("open ControlPanel", "press OSC"));
        ControlPanel panel = (ControlPanel) Screens.current();
        assertNull(panel.getPageSwitcher().valueProperty().get());
        DeviceRef device = stub(DeviceRef.class, java.util.Map.of());
        device.getSpec().getParams().select("mix", true);
        panel.onDeviceChanged(device);
        assertEquals(Boolean.TRUE, panel.getDeviceTarget().get());
        find(panel, "FILTER").click();
        assertEquals("filter", device.getSpec().getParams().getSelected());
        assertEquals(device, panel.getPageSwitcher().valueProperty().get());
        find(panel, "PERF").click();
        assertEquals(1, device.getSpec().getParams().getResetCount());
        assertNull(device.getSpec().getParams().getSelected());
        panel.onDeviceChanged(null);
        assertEquals(Boolean.FALSE, panel.getDeviceTarget().get());
        find(panel, "LFO").click();
        assertEquals(1, device.getSpec().getParams().getResetCount());
    }

    @Test
    void shiftButtonPressTurnsShiftOnAndAToggleTurnsItOff() throws Exception {
        startProgram();
        ControlPanel panel = ControlPanel.create(null, com.drarovan.flt.app.Application.getInstance().getDocument());
        ShiftHandler shift = new ShiftHandler(panel);
        shift.onPress();
        assertEquals(true, panel.getSetting("shifted"));
        shift.onToggle(true);
        assertEquals(false, panel.getSetting("shifted"));
    }

    private static NoteEvent note(int key, boolean on, float velocity) {
        return stub(NoteEvent.class, java.util.Map.of("getKey", key, "isNoteOn", on, "getVelocity", velocity));
    }

    @Test
    void drumPadLevelFollowsNotesAndChokesFadeIt() throws Exception {
        startProgram();
        DrumMachine machine = new DrumMachine(stub(DrumTrack.class, java.util.Map.of()));
        PadSlot slot = stub(PadSlot.class, java.util.Map.of("getKey", 36, "getFeature", machine, "getDrumMachine", machine));
        DrumPadView pad = DrumPadView.create(slot);
        machine.getNoteInput().fireEvent(note(36, true, 0.75f));
        assertEquals(0.75f, pad.level);
        assertNull(pad.levelAnimation);
        machine.getNoteInput().fireEvent(note(36, false, 0f));
        DrumPadLevelAnimation fade = pad.levelAnimation;
        assertTrue(fade != null);
        machine.getNoteInput().fireEvent(note(38, true, 1f));
        assertTrue(fade == pad.levelAnimation);
        machine.setChoking(38, 36, true);
        machine.getNoteInput().fireEvent(note(38, true, 1f));
        assertTrue(pad.levelAnimation != null && pad.levelAnimation != fade);
    }

    private static Component.Prop value(Object v) {
        Component.Prop p = new Component.Prop(null);
        p.set(v);
        return p;
    }

    private static class Zone extends ModelObject implements SamplerZone {
        private final boolean group;
        private final com.drarovan.ramona.core.DeviceNode owner;
        double keyTrack = 0.3;

        Zone(boolean group, com.drarovan.ramona.core.DeviceNode owner) {
            this.group = group;
            this.owner = owner;
        }

        public boolean isGroupZone() {
            return group;
        }

        public SampleSlot getSampleSlot() {
            return () -> stub(com.drarovan.flt.document.core.iface.SampleDocument.class, java.util.Map.of("getDisplayName", new NamedValue("kick.wav"), "getLength", 2.0));
        }

        public com.drarovan.ramona.core.DeviceNode getOwner() {
            return owner;
        }

        public Object getKeyTrack() {
            return value(keyTrack);
        }

        public double getKeyTrackAmount() {
            return keyTrack;
        }

        public void setKeyTrackAmount(double amount) {
            keyTrack = amount;
        }

        public Object getRootKey() {
            return value(60);
        }

        public Object getFineTune() {
            return value(0.25);
        }

        public Object getGain() {
            return value(-6.0);
        }

        public com.drarovan.ramona.core.BooleanValue getReverse() {
            return stub(com.drarovan.ramona.core.BooleanValue.class, java.util.Map.of());
        }

        public Object getLoopMode() {
            return value(null);
        }

        public Object getPlayStart() {
            return value(0.5);
        }

        public Object getPlayEnd() {
            return value(1.5);
        }

        public Object getLoopStart() {
            return value(0.0);
        }

        public Object getLoopEnd() {
            return value(1.0);
        }

        public Object getLoopCrossfade() {
            return value(0.1);
        }

        public Object getAdapter(Class type) {
            return null;
        }

        public TimeRegion getRegion() {
            return stub(TimeRegion.class, java.util.Map.of("getAbsoluteSnap", value(false), "getHighlightModel", stub(com.drarovan.ramona.core.HighlightModel.class, java.util.Map.of())));
        }
    }

    private static SamplerZonePanel samplerPanel(Zone zone) throws Exception {
        startProgram();
        SamplerZonePanel panel = SamplerZonePanel.create(zone, null, null, null, null);
        panel.onAttach();
        return panel;
    }

    private static Component withIcon(Component root, String icon) {
        if (icon.equals(root.getSetting("icon"))) {
            return root;
        }
        for (Component child : root.getChildren()) {
            Component found = withIcon(child, icon);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void samplerZoneShowsNoteNamesCentsDecibelsSecondsAndPercent() throws Exception {
        SamplerZonePanel panel = samplerPanel(new Zone(false, null));
        for (String text : List.of("C3", "25 ct", "-6.0 dB", "0.500 s", "1.500 s", "10 %", "30 %")) {
            assertTrue(find(panel, text) != null, text);
        }
    }

    @Test
    void samplerKeytrackButtonSnapsTheAmountToTheFarEnd() throws Exception {
        Zone zone = new Zone(false, null);
        Component keyTrack = withIcon(samplerPanel(zone), "device/keytrack.svg");
        keyTrack.click();
        assertEquals(1.0, zone.getKeyTrackAmount());
        keyTrack.click();
        assertEquals(0.0, zone.getKeyTrackAmount());
    }

    @Test
    void samplerHotswapIsDisabledForGroupsAndHiddenInsideMultisampleContainers() throws Exception {
        assertTrue(withIcon(samplerPanel(new Zone(false, null)), "hotswap.svg").isShownEnabled());
        assertTrue(!withIcon(samplerPanel(new Zone(true, null)), "hotswap.svg").isShownEnabled());
        MultisampleContainer container = stub(MultisampleContainer.class, java.util.Map.of());
        assertTrue(!withIcon(samplerPanel(new Zone(false, container)), "hotswap.svg").isShownVisible());
    }

    @Test
    void deviceViewFactoryBuildsTheRootViewOfItsModelAndRefusesInserts() {
        Object model = new Object();
        DeviceViewFactory factory = DeviceViewFactory.create(() -> model);
        assertTrue(factory.isInitialized());
        assertEquals(DeviceView.forModel(model), factory.createView());
        assertThrows(com.drarovan.ramona.core.NotSupportedException.class, () -> factory.handleInsert(null, 0));
    }

    @Test
    void maximizedPanelTypeIsRegisteredAndRoutesTheOwnerKey() throws Exception {
        startProgram();
        MaximizedPanelType type = (MaximizedPanelType) TypeRegistry.get("maximized_module_panel_widget");
        DevicePanel panel = type.newPanel();
        PanelLayout owner = new PanelLayout("Main", 400, 300);
        type.setProperty(panel, 8772, (com.drarovan.ramona.core.ModelElement) owner);
        assertTrue(panel.getOwner() == owner && type.getProperty(panel, 8772) == owner);
        assertThrows(AssertionError.class, () -> type.getProperty(panel, 0));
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
    void signalEditorDragRefreshesTheModuleSelectedByTheLastValueEvent() {
        SignalEditor editor = new SignalEditor();
        List<Object> refreshed = new ArrayList<>();
        Refreshable first = stub(Refreshable.class, java.util.Map.of());
        Refreshable second = (Refreshable) java.lang.reflect.Proxy.newProxyInstance(Refreshable.class.getClassLoader(), new Class<?>[] {Refreshable.class}, (p, m, a) -> refreshed.add(m.getName()));
        ValueChangeListener listener = new ValueChangeListener(editor);
        for (Refreshable module : List.of(first, second)) {
            listener.eventOccurred(stub(ValueEvent.class, java.util.Map.of("getValue", stub(ModuleValue.class, java.util.Map.of("getModule", module)))));
        }
        DragTargetAdapter target = new DragTargetAdapter(editor);
        target.onDrag(3, 4);
        assertEquals(List.of("refresh"), refreshed);
        assertEquals(-1, target.getIndex());
        assertTrue(target.getComponent() == editor);
    }

    @Test
    void routingFactoryMakesAPortWidgetForPortsAndAnEmptyNodeOtherwise() {
        RoutingWidgetFactory factory = new RoutingWidgetFactory(null);
        Object port = java.lang.reflect.Proxy.newProxyInstance(RoutingNode.class.getClassLoader(), new Class<?>[] {RoutingNode.class, RoutingPort.class}, (p, m, a) -> null);
        assertTrue(factory.createWidget(port) instanceof RoutingPortWidget);
        Component other = factory.createWidget(stub(RoutingNode.class, java.util.Map.of()));
        assertTrue(!(other instanceof RoutingPortWidget) && other.getChildren().isEmpty());
    }

    @org.junit.jupiter.api.AfterEach
    void closeScreens() {
        Screens.all().forEach(Screens::close);
    }

    private static List<String> insertFrom(java.nio.file.Path library, String... then) throws Exception {
        List<String> lines = new ArrayList<>(List.of("choose " + library, "open PreferencesPage", "press browser.configuration.add_location",
                "run show_insert_popup_browser", "run select_next_item", "press Insert"));
        lines.addAll(List.of(then));
        return commands(lines.toArray(new String[0]));
    }

    private static List<String> oks(int count) {
        return java.util.Collections.nCopies(count, "ok");
    }

    @Test
    void insertPopupInsertAddsTheChosenDeviceToTheSelectedTracksChain(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        java.nio.file.Files.writeString(library.resolve("Polysynth.preset"), "x");
        startProgram();
        com.drarovan.flt.app.Application app = com.drarovan.flt.app.Application.getInstance();
        AbstractDevice chain = app.getSelectedTrack().getDevices();
        int count = chain.getDeviceCount();
        assertEquals(oks(6), insertFrom(library));
        assertEquals(count + 1, chain.getDeviceCount());
        assertTrue(chain.getDevice(count) == app.getSelectedDevice());
        assertEquals("Polysynth.preset", app.getSelectedDevice().getName());
        assertEquals("insert", kinds(chain).get(kinds(chain).size() - 1));
        assertNull(app.getSelectedZone());
    }

    @Test
    void deviceWindowOpensOnTheSelectedDeviceAndKeepsItsOpenState(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        java.nio.file.Files.writeString(library.resolve("Reverb.preset"), "x");
        assertEquals(oks(7), insertFrom(library, "open DevicePanel"));
        DevicePanel panel = (DevicePanel) Screens.current();
        DeviceRef device = com.drarovan.flt.app.Application.getInstance().getSelectedDevice();
        assertEquals(0.6, ((RatioSize) panel.getInitialSizeSpec()).getRatio());
        panel.activate();
        assertTrue(device.getSettings().isOpen());
        panel.onResized(new Bounds(0, 0, 412.9, 300));
        panel.onMoved(new Bounds(15, 25, 412.9, 300));
        DeviceSettings settings = device.getSettings();
        assertEquals(List.of(412, 300, 15, 25), List.of(settings.getWidth(), settings.getHeight(), settings.getX(), settings.getY()));
        PixelSize size = (PixelSize) panel.getInitialSizeSpec();
        assertEquals(List.of(15, 25), List.of(size.getWidth(), size.getHeight()));
        panel.deactivate();
        assertTrue(!device.getSettings().isOpen());
    }

    @Test
    void drumPadOpensOnThePadOfTheSelectedDeviceAndFollowsItsNotes(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        java.nio.file.Files.writeString(library.resolve("Drums.preset"), "x");
        assertEquals(oks(7), insertFrom(library, "open DrumPadView"));
        DrumPadView pad = (DrumPadView) Screens.current();
        assertTrue(find(pad, "C1") != null);
        com.drarovan.flt.app.Application.getInstance().getSelectedPad().getDrumMachine().getNoteInput().fireEvent(note(36, true, 0.5f));
        assertEquals(0.5f, pad.level);
    }

    @Test
    void clickingTheEmptyPadOfTheSelectedDeviceCreatesItsChainOnce(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        java.nio.file.Files.writeString(library.resolve("Kit.preset"), "x");
        assertEquals(oks(7), insertFrom(library, "open DrumPadView"));
        DrumPadView pad = (DrumPadView) Screens.current();
        PadSlot slot = com.drarovan.flt.app.Application.getInstance().getSelectedPad();
        assertNull(slot.getChain());
        assertTrue(pad.click());
        assertTrue(slot.getChain() != null && pad.getChain() == slot.getChain());
        assertTrue(!pad.click());
    }

    @Test
    void samplerZonePanelOpensOnTheZoneOfAnInsertedSample(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(1000f, 16, 1, true, false);
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[1500]), format, 750),
                javax.sound.sampled.AudioFileFormat.Type.WAVE, library.resolve("Kick.wav").toFile());
        assertEquals(oks(7), insertFrom(library, "open SamplerZonePanel"));
        SamplerZonePanel panel = (SamplerZonePanel) Screens.current();
        assertTrue(panel.getModel() == com.drarovan.flt.app.Application.getInstance().getSelectedZone());
        assertTrue(find(panel, "C3") != null && find(panel, "0.750 s") != null);
    }

    @Test
    void insertPopupInsertMakesTheDeviceAChildOfTheTracksDeviceContainer(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        java.nio.file.Files.writeString(library.resolve("Bass.preset"), "x");
        startProgram();
        com.drarovan.flt.app.Application app = com.drarovan.flt.app.Application.getInstance();
        ContainerDevice container = app.getSelectedTrack().getDeviceContainer();
        int count = container.getChildCount();
        assertEquals(oks(6), insertFrom(library));
        assertEquals(count + 1, container.getChildCount());
        assertTrue(container.getChild(count) == app.getSelectedDevice() && app.getSelectedDevice().getParent() == container);
        assertEquals("insert", kinds(container).get(kinds(container).size() - 1));
    }

    @Test
    void deviceContainerRecordsChildChangesThenTellsObserversAndSetsParents() {
        ContainerDevice container = new com.drarovan.flt.app.ChainContainer();
        List<String> events = new ArrayList<>();
        container.addObserver(new ListObserver() {
            @Override
            public void itemsInserted(Object ref, int index, int count) {
                events.add("+" + index + ":" + count + ":" + container.getChildCount());
            }

            @Override
            public void itemsRemoved(Object ref, int index, int count) {
                events.add("-" + index + ":" + count + ":" + container.getChildCount());
            }
        });
        com.drarovan.flt.app.ProjectDevice first = new com.drarovan.flt.app.ProjectDevice("first", null, null);
        com.drarovan.flt.app.ProjectDevice second = new com.drarovan.flt.app.ProjectDevice("second", null, null);
        container.appendChild(first);
        container.insertChild(second, 0);
        assertTrue(container.getChild(0) == second && first.getParent() == container);
        container.removeChild(first, false);
        assertNull(first.getParent());
        container.appendChild(first);
        container.clear();
        assertTrue(container.getChildCount() == 0 && first.getParent() == null && second.getParent() == null);
        assertEquals(List.of("+0:1:1", "+0:1:2", "-1:1:2", "+1:1:2", "-0:2:2"), events);
        assertEquals(List.of("insert", "insert", "remove", "insert", "clear"), kinds(container));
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

    @Test
    void deviceContainerActiveFlagRecordsAndNotifiesOnlyRealChanges() {
        ContainerDevice container = new com.drarovan.flt.app.ChainContainer();
        List<Object> seen = new ArrayList<>();
        container.addListener(c -> seen.add(((com.drarovan.ramona.core.ValueChangeEvent) c).getNewValue() + "/" + ((com.drarovan.ramona.core.ValueChangeEvent) c).getOldValue()));
        container.setActive(false);
        container.setActive(false);
        assertEquals(List.of("false/true"), seen);
        assertEquals(List.of("change"), kinds(container));
    }

    @Test
    void deviceInspectorShowsTheSelectedDeviceAndRebuildsForAMultiSelection(@org.junit.jupiter.api.io.TempDir java.nio.file.Path library) throws Exception {
        java.nio.file.Files.writeString(library.resolve("Chorus.preset"), "x");
        assertEquals(oks(7), insertFrom(library, "open DeviceEditorPanel"));
        DeviceEditorPanel panel = (DeviceEditorPanel) Screens.current();
        DeviceRef device = com.drarovan.flt.app.Application.getInstance().getSelectedDevice();
        assertTrue(find(panel, "Chorus.preset") instanceof TextField);
        assertTrue(find(panel, "Chorus.preset").getSetting("placeholder").equals("User-defined name"));
        assertTrue(panel.isOpen());
        panel.getViewContext().select(device, new com.drarovan.flt.app.ProjectDevice("other", null, null));
        assertNull(find(panel, "Chorus.preset"));
        panel.getViewContext().select(device);
        assertTrue(find(panel, "Chorus.preset") != null);
    }
}

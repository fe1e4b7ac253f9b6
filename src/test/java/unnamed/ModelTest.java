package unnamed;

import com.drarovan.ramona.expression.BlockStatement;
import com.drarovan.ramona.expression.BreakStatement;
import com.drarovan.ramona.expression.FunctionCall;
import com.drarovan.ramona.expression.FunctionDeclaration;
import com.drarovan.ramona.expression.IfStatement;
import com.drarovan.ramona.expression.IntegerLiteral;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.ReturnStatement;
import com.drarovan.ramona.expression.UnknownTypeNameException;
import com.drarovan.ramona.expression.VariableDeclaration;
import com.drarovan.ramona.expression.VariableReference;
import com.drarovan.ramona.expression.WhileStatement;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.Interpreter;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.ExpressionParserException;
import com.drarovan.ramona.expression.scanner.ExpressionScannerException;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelTest {
    enum SliceSourceMode { AUDIO, BOUNCE_AND_SLICE }

    private static Object eval(EvaluationContext context, String text) throws Exception {
        return new Interpreter(context).evaluate(ExpressionParser.parse(text));
    }

    private static Object eval(String text) throws Exception {
        return eval(new EvaluationContext(), text);
    }

    private static EvaluationContext pad(boolean mute, boolean solo, boolean muteBySolo) {
        EvaluationContext context = new EvaluationContext();
        context.define("mute", mute);
        context.define("solo", solo);
        context.define("mute_by_solo", muteBySolo);
        return context;
    }

    @Test
    void evaluatesTheExpressionsOfTheScreens() throws Exception {
        String dimmed = "((mute || mute_by_solo) && !solo) ? true : false";
        assertEquals(true, eval(pad(true, false, false), dimmed));
        assertEquals(true, eval(pad(false, false, true), dimmed));
        assertEquals(false, eval(pad(true, true, false), dimmed));
        assertEquals(false, eval(pad(false, false, false), dimmed));

        EvaluationContext dialog = new EvaluationContext();
        dialog.define("slice_operation", Map.of("slice_settings", Map.of("slice_source_mode", SliceSourceMode.BOUNCE_AND_SLICE)));
        String bounce = "slice_operation.slice_settings.slice_source_mode == #float_core.slice_source_mode.bounce_and_slice";
        assertEquals(true, eval(dialog, bounce));
        assertEquals(false, eval(dialog, bounce.replace("bounce_and_slice", "audio")));

        EvaluationContext device = new EvaluationContext();
        device.define("device_contents", Map.of("audio_input_bus_count", 2, "devices", List.of("a", "b")));
        assertEquals(true, eval(device, "device_contents.audio_input_bus_count >= 2"));
        assertEquals(2L, eval(device, "device_contents.devices.count"));
    }

    @Test
    void arithmeticKeepsIntegersUnlessAFloatTakesPart() throws Exception {
        assertEquals(19L, eval("1 + 2 * 3 ** 2"));
        assertEquals(3L, eval("7 / 2"));
        assertEquals(3.5, eval("7.0 / 2"));
        assertEquals("a1", eval("\"a\" ~ 1"));
        assertEquals(10L, eval("clamp(12, 0, 10)"));
        assertEquals(List.of(0L, 1L, 2L), eval("0..3"));
        assertEquals(true, eval("2 in [1, 2]"));
        assertEquals(5L, eval("null ?? 5"));
        assertEquals(1L, eval("abs(-1)"));
    }

    @Test
    void evaluationErrorsHaveTheirOwnTypes() {
        assertThrows(RuntimeSemanticException.class, () -> eval("1 / 0"));
        assertThrows(BadTypeCastException.class, () -> eval("!1"));
        assertThrows(ExpectedNumericValueInUnarayMinusException.class, () -> eval("-\"x\""));
        assertThrows(IndexedMemberAccessOutOfRangeException.class, () -> eval("[1][3]"));
        assertThrows(MemberAccessOnNullObjectException.class, () -> eval("null.size"));
        assertThrows(ValueCannotBeChangedException.class, () -> eval(pad(true, false, false), "mute = false"));
        assertThrows(ValueCannotBeChangedException.class, () -> eval("(1, 2)[0] = 3"));
        assertThrows(IllegalArgumentException.class, () -> eval("unknown + 1"));
    }

    @Test
    void malformedTextIsRejectedBeforeEvaluation() {
        assertThrows(ExpressionParserException.class, () -> ExpressionParser.parse("1 +"));
        assertThrows(ExpressionParserException.class, () -> ExpressionParser.parse("min(1)"));
        assertThrows(ExpressionParserException.class, () -> ExpressionParser.parse("#plain"));
        assertThrows(ExpressionScannerException.class, () -> ExpressionParser.parse("\"open"));
        assertThrows(ExpressionScannerException.class, () -> ExpressionParser.parse("1 @ 2"));
    }

    @Test
    void statementsRunWithLocalScopes() throws Exception {
        Node program = new BlockStatement(List.of(
                new VariableDeclaration("n", new IntegerLiteral(0)),
                new WhileStatement(new com.drarovan.ramona.expression.BooleanLiteral(true), new BlockStatement(List.of(
                        new AdditionAssignment(new VariableReference("n"), new IntegerLiteral(1)),
                        new IfStatement(new GreaterOrEqual(new VariableReference("n"), new IntegerLiteral(4)), new BreakStatement(), null)))),
                new FunctionDeclaration("twice", List.of("x"), new ReturnStatement(new Multiplication(new VariableReference("x"), new IntegerLiteral(2)))),
                new FunctionCall("twice", List.of(new VariableReference("n")))));
        assertEquals(8L, new Interpreter(new EvaluationContext()).evaluate(program));
        assertThrows(UnknownTypeNameException.class, () -> new Interpreter(new EvaluationContext())
                .evaluate(new com.drarovan.ramona.expression.TypeCast("colour", new IntegerLiteral(1))));
        assertThrows(BadTypeCastException.class, () -> new Interpreter(new EvaluationContext())
                .evaluate(new com.drarovan.ramona.expression.TypeCast("int", new com.drarovan.ramona.expression.StringLiteral("x"))));
    }

    @Test
    void valueSourcesListenUpstreamOnlyWhileListened() {
        List<ValueListener> primary = new ArrayList<>();
        List<ValueListener> secondary = new ArrayList<>();
        TimingSource timing = new TimingSource() {
            public int stepIndex() { return 3; }
            public int beatIndex() { return 1; }
            public int tickIndex() { return 2; }
            public double fraction() { return 0.5; }
            public int length() { return 16; }
            public void addPrimaryListener(ValueListener l) { primary.add(l); }
            public void removePrimaryListener(ValueListener l) { primary.remove(l); }
            public void addSecondaryListener(ValueListener l) { secondary.add(l); }
            public void removeSecondaryListener(ValueListener l) { secondary.remove(l); }
        };
        ValueSourceAdapter adapter = new ValueSourceAdapter(timing);
        assertEquals(3, adapter.getStepIndex(99.0));
        assertTrue(primary.isEmpty());

        List<ValueChange> events = new ArrayList<>();
        ValueListener listener = events::add;
        adapter.addListener(listener);
        assertEquals(1, primary.size());
        assertEquals(1, secondary.size());
        secondary.get(0).valueChanged(null);
        assertSame(adapter, ((com.drarovan.ramona.core.ValueChangeEvent) events.get(0)).getNewValue());

        adapter.removeListener(listener);
        assertTrue(primary.isEmpty() && secondary.isEmpty());
    }

    @Test
    void eventSourcesAndAdaptersKeepTheirState() {
        IntEventSource source = IntEventSource.create();
        assertTrue(source.isInitialized());
        assertEquals("Int Event", source.getName());
        assertEquals(EventKinds.INTEGER, source.getEventKind());
        assertEquals(ValueKinds.INTEGER, source.getValueKind());

        boolean[] enabled = { true };
        EnableableItem item = () -> new EnableableItem.State() {
            public boolean isEnabled() { return enabled[0]; }
            public void setEnabled(boolean value) { enabled[0] = value; }
        };
        EnabledStateAdapter adapter = new EnabledStateAdapter(null);
        adapter.setValue(item, false);
        assertEquals(false, adapter.getValue(item));
        assertThrows(ClassCastException.class, () -> adapter.getValue(new com.drarovan.ramona.core.Node() { }));
    }

    static class Notifier extends AbstractNotifyingComponent implements ChangeNotifier {
        int changes;

        public void notifyChange() {
            changes++;
        }
    }

    @Test
    void attachingNotifiesTheNearestChangeNotifier() {
        Notifier outer = new Notifier();
        Notifier inner = new Notifier();
        inner.attach(outer);
        AbstractNotifyingComponent plain = new AbstractNotifyingComponent() { };
        plain.attach(inner);
        assertEquals(1, outer.changes);
        assertEquals(1, inner.changes);
        new AbstractNotifyingComponent() { }.attach(new AbstractNotifyingComponent() { });
        assertEquals(1, inner.changes);
    }

    @Test
    void labelTextFollowsTheFamilyInEffect() {
        ValueType hertz = new ValueType() { };
        ValueType notes = new ValueType() { };
        TypeFamily[] family = { null };
        LabelContext context = new LabelContext() {
            public TypeFamily getFamily() { return family[0]; }
            public Object getSetting() { return "pitch"; }
        };
        NamedValueLabel label = new NamedValueLabel(context, hertz, type -> type == hertz ? "440 Hz" : "A4");
        assertEquals("440 Hz", label.getContent());
        family[0] = (setting, type) -> setting.equals("pitch") ? notes : type;
        assertEquals("A4", label.getContent());
    }

    @Test
    void observableValuesNotifyOnlyRealChanges() {
        ObservableValueImpl value = new ObservableValueImpl();
        assertEquals(ValueMode.ABSOLUTE, value.getValue());
        List<ValueChange> changes = new ArrayList<>();
        value.addListener(changes::add);
        value.setValue(ValueMode.RELATIVE);
        value.setValue(ValueMode.RELATIVE);
        assertEquals(1, changes.size());
        com.drarovan.ramona.core.ValueChangeEvent change = (com.drarovan.ramona.core.ValueChangeEvent) changes.get(0);
        assertSame(value, change.getSource());
        assertEquals(ValueMode.RELATIVE, change.getNewValue());
        assertEquals(ValueMode.ABSOLUTE, change.getOldValue());

        DeviceChainInspectorWidget widget = new DeviceChainInspectorWidget();
        assertTrue(widget.getValue());
        List<ValueChange> flags = new ArrayList<>();
        widget.addListener(flags::add);
        widget.setValue(true);
        widget.setValue(false);
        assertEquals(1, flags.size());
        assertSame(MixerNestedDeviceChainIoSection.INSTANCE.getMetersVisibleSetting(),
                ((com.drarovan.ramona.core.ValueChangeEvent) flags.get(0)).getDescriptor());
    }

    @Test
    void descsAreFoundByNameAndIdAndRouteFieldIds() {
        assertSame(SelectionDisplaySettings.INSTANCE, TypeRegistry.get("multi_nested_device_chain_container_display_settings"));
        assertSame(CodeSnippetReference.INSTANCE, TypeRegistry.get(4268));
        assertSame(PreviewCellWidgetType.INSTANCE, TypeRegistry.get("preview_cell_widget"));

        DisplaySettingsObject settings = new DisplaySettingsObject();
        List<ValueChange> changes = new ArrayList<>();
        SelectionDisplaySettings.INSTANCE.addStateObserver(settings, 3037, changes::add);
        SelectionDisplaySettings.INSTANCE.setStateFlag(settings, 3037, true);
        assertTrue(SelectionDisplaySettings.INSTANCE.getStateBoolean(settings, 3037));
        assertEquals(1, changes.size());
        assertThrows(ClassCastException.class, () -> SelectionDisplaySettings.INSTANCE.setStateObject(settings, 2339, new CodeSnippet()));
    }

    @Test
    void booleanValuesForwardRealChangesAndConstantsStayFixed() {
        NotifyingGroup group = new NotifyingGroup();
        NotifyingBoolValue value = new NotifyingBoolValue(group, false);
        List<Boolean> seen = new ArrayList<>();
        group.receivers.add(newValue -> seen.add(newValue == value.getBoolValue()));
        value.setBoolValue(true);
        value.setBoolValue(true);
        assertEquals(List.of(true), seen);

        assertSame(BooleanConstant.TRUE, BooleanConstant.valueOf(true));
        assertEquals(false, BooleanConstant.FALSE.getBoolValue());
        assertThrows(IllegalStateException.class, () -> BooleanConstant.TRUE.setBoolValue(false));
    }

    private static Visitor<Object> recordingVisitor(List<String> log) {
        return new Visitor<>() {
            protected void addNode(Object node, int index) {
            }

            protected void removeNode(Object node, int index) {
            }

            public void finish() {
                log.add("finish");
            }
        };
    }

    @Test
    void handlersRunInOrderUntilOneDeclines() {
        List<String> log = new ArrayList<>();
        HandlerList handlers = new HandlerList();
        handlers.addHandler(v -> log.add("first"));
        handlers.addHandler(v -> !log.add("second"));
        handlers.addHandler(v -> log.add("third"));
        Visitor<Object> visitor = recordingVisitor(log);
        handlers.run(visitor);
        assertEquals(List.of("first", "second", "finish"), log);
        assertTrue(visitor.getAttached().stream().anyMatch(c -> c instanceof HandlerListContext h && h.getHandlerList() == handlers));
    }

    @Test
    void handlerListRulesAndDepthLimit() {
        List<String> log = new ArrayList<>();
        HandlerList handlers = new HandlerList();
        VisitHandler handler = v -> log.add(v.getClass().getSimpleName());
        handlers.addHandler(handler);
        assertThrows(AssertionError.class, () -> handlers.addHandler(handler));
        assertThrows(UnsupportedOperationException.class, () -> handlers.getHandlers().add(handler));

        HandlerList copy = new HandlerList();
        copy.addAllFrom(handlers);
        assertTrue(copy.containsHandler(handler));
        copy.runWithLimit(DefaultPartner.get(), 2, recordingVisitor(log));
        assertEquals(List.of("DepthLimiter", "finish"), log);
    }

    @Test
    void resourceRefreshesItsBaseBeforeItsContents() {
        List<Boolean> pendingWhenContentsRefresh = new ArrayList<>();
        BaseResource resource = new BaseResource() {
            protected void refreshContents() {
                pendingWhenContentsRefresh.add(isUpdateRequested());
            }
        };
        resource.invalidate();
        assertTrue(resource.isUpdateRequested());
        resource.refreshState();
        assertEquals(List.of(false), pendingWhenContentsRefresh);
        resource.applyDefaults();
        assertEquals("resource primary", ((ColorValue) resource.getPrimary()).getName());
        assertEquals("resource secondary", ((ColorValue) resource.getSecondary()).getName());
    }

    @Test
    void valueEventsAddTheirModuleToTheEditorSelection() {
        SignalEditor editor = new SignalEditor();
        ListenerList listeners = new ListenerList();
        listeners.addListener(new ValueChangeListener(editor));
        ModuleValue oscillator = () -> "oscillator";
        listeners.fireValueChanged(this, oscillator, null);
        listeners.fireEvent(new ValueChangeEvent(this, null, (ModuleValue) () -> "filter", null));
        assertEquals(List.of("oscillator", "filter"), editor.selection);
        assertThrows(ClassCastException.class, () -> listeners.fireValueChanged(this, "not a module", null));
    }

    @Test
    void trackGroupSettingsUseAStripAndASettingsFrame() {
        com.drarovan.flt.document.core.iface.Document document = (com.drarovan.flt.document.core.iface.Document) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.drarovan.flt.document.core.iface.Document.class}, (proxy, method, args) -> null);
        SettingsLayoutFactory factory = new SettingsLayoutFactory(null, null);
        assertInstanceOf(ChannelStrip.class, factory.createContent(document, null));
        Component frame = factory.createFrame(document, null);
        assertInstanceOf(SettingsPanel.class, frame);
        assertSame(document, frame.getShownValue());
    }

    @Test
    void generatedWidgetCopiesComeFromThePrimaryAndClassesFromTheFallback() {
        ClipLayersControlWidget widget = new ClipLayersControlWidget();
        assertSame(ClipLayersControl.INSTANCE, widget.getModelClass());
        assertSame(ClipLayersControl.INSTANCE, widget.getDataObjectClass());
        Object copy = widget.copyWidgetModel();
        assertInstanceOf(ClipLayersControlWidget.class, copy);
        assertNotEquals(widget, copy);

        BaseWidget bare = new BaseWidget() {
            public ClipLayersControlWidget getPrimary() {
                return null;
            }
        };
        assertThrows(IllegalStateException.class, bare::getWidgetNodeClass);
        assertEquals(null, bare.copyWidgetItem());
    }

    @Test
    void timeSignatureFieldsComeFromTheirDescAndCopyAsTheirOwnClass() {
        TimeSignatureNumberField field = (TimeSignatureNumberField) TimeSignatureFieldType.INSTANCE.createModelObject();
        assertSame(TimeSignatureFieldType.INSTANCE, field.getNumberFieldClass());
        assertSame(TimeSignatureFieldType.INSTANCE, field.getValueFieldClass());
        NumberField copy = field.copyNumberField();
        assertInstanceOf(TimeSignatureNumberField.class, copy);
        assertNotEquals(field, copy);
    }

    @Test
    void labeledWidgetsHoldTheirTextAndForwardToTheirPanels() {
        ItemPanel owner = new ItemPanel("labeled_widget_test_parent", 990001);
        PanelWidget root = new PanelWidget() {
            public PanelWidget getRootPanel() {
                return this;
            }

            public ItemPanel getParentPanel() {
                return owner;
            }
        };
        assertEquals("", root.getTextValue());
        root.setText("Tempo");
        assertEquals("Tempo", root.getTextValue());
        assertSame(owner, root.getGroupRef());
        assertSame(owner, root.getLinkedItem());
        assertSame(root, root.getEngineHandle());
        assertSame(root, root.getParentWidget());

        LabeledWidget bare = new LabeledWidget() {
            public PanelWidget getRootPanel() {
                return null;
            }
        };
        assertThrows(IllegalStateException.class, bare::getOwnerPanel);
    }
}

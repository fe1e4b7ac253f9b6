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
}

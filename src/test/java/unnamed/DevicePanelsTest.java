/*
 * Exercises the choice-container model directly and several device panels through scripted
 * sessions. The first tests build a two-option wave choice with waveChoice and register its schema
 * elements into a Settings map or, through contextFor, a SessionContext. They then check the
 * written values, the generated buttons and the headers, and events copies an EventList into a
 * plain list for the assertions. The later tests open a session with DevicesTest.start, which
 * prepares a library folder and inserts devices, then drive panels with text commands and match
 * the rendered tree that DevicesTest.shown returns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.document_view_settings.Settings;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DevicePanelsTest {
    /**
     * Options are added as saw at index 0 and sine at index 1, and the tests rely on that order:
     * indexOfOption("sine") is 1 and the first appended button is saw.
     */
    private static ChoiceContainer waveChoice() {
        ChoiceContainer container = ChoiceContainer.create("wave");
        container.addOption(new ChoiceItem("saw"), 0);
        container.addOption(new ChoiceItem("sine"), 1);
        return container;
    }

    /**
     * Puts every schema element the container writes into the context's settings, keyed by element
     * name, so that later append and createNode calls on that context can find the choice element.
     */
    private static Context contextFor(ChoiceContainer container) {
        Context context = new SessionContext();
        container.writeSchema(element -> context.getSettings().getNodes().put(element.getName(), element));
        return context;
    }

    /**
     * Copies by index because EventList is used here only through size and get.
     */
    private static List<Object> events(EventList events) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            list.add(events.get(i));
        }
        return list;
    }

    /**
     * Without children the schema is one element named choice. Default index 1 makes the value
     * sine until writeOption stores saw, and a name that is not an option gives index -1.
     */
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

    /**
     * Each child's name is appended to the element name, giving choice_osc1 and choice_osc2.
     * Writing one option stores it for every child, so the value read back is a list with one
     * entry per child.
     */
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

    /**
     * Appending under the container's own name yields one ButtonBuilder per option. Its expression
     * setting holds, at index 1, a comparison of choice with the option's quoted value.
     */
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
        // While the container is enabled, a different name appends nothing. After
        // setEnabled(false) the same call adds both buttons.
        EventList other = EventList.create();
        container.append(other, context, () -> "filter");
        assertEquals(0, other.size());
        // createNode builds one child per option, which is two here.
        assertEquals(2, container.createNode(context, false).getChildren().size());
        container.setEnabled(false);
        container.append(other, context, () -> "filter");
        assertEquals(2, other.size());
    }

    @Test
    void choiceContainerHeadersLeadOnlyWithoutPlaybackAndNeverStack() {
        // appendHeader adds nothing to an empty list.
        EventList events = EventList.create();
        ChoiceContainer.appendHeader(events);
        assertEquals(0, events.size());
        // After a plain component one ContentFrame is added, so the list grows from 1 to 2.
        events.add(new Component());
        ChoiceContainer.appendHeader(events);
        ContentFrame header = (ContentFrame) events.get(1);
        assertEquals(2, events.size());
        // Once the list ends with a TimeEvent no further header is added, and the size stays 3.
        events.add(TimeEvent.of(2L));
        ChoiceContainer.appendHeader(events);
        assertEquals(3, events.size());
        // With playback active, appending after a component adds only the two buttons, giving 3
        // entries, and the first button is in ACTIVE mode.
        ChoiceContainer playing = waveChoice();
        playing.getPlayback().setActive(true);
        EventList buttons = EventList.create();
        buttons.add(new Component());
        playing.append(buttons, contextFor(playing), () -> "wave");
        assertEquals(3, buttons.size());
        assertSame(ButtonMode.ACTIVE, ((ButtonBuilder) buttons.get(1)).getSetting("mode"));
        assertInstanceOf(ContentFrame.class, header);
    }

    /**
     * Each label is a NamedValue whose text is the option's own value. A name that matches no
     * option throws NullPointerException.
     */
    @Test
    void choiceLabelsAreTheOptionValuesAndUnknownNamesFail() {
        ChoiceContainer container = waveChoice();
        ChoiceLabelProvider labels = new ChoiceLabelProvider(container);
        assertEquals("saw", ((NamedValue) labels.getLabel("saw")).getText());
        assertThrows(NullPointerException.class, () -> labels.getLabel("square"));
    }

    /**
     * A minimal Choice whose item is itself, so a value held by the source can be matched back to
     * its position in the ChoiceList.
     */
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
        // A fraction is mapped onto the index range 0 to getMaxValue, which is 1 for two options.
        // 0.5 selects the second option, writes it into the source and notifies the listener with
        // 1.
        index.setDoubleValue(0.5);
        assertSame(second, source.getValue());
        // Index 2 is past the last option and is expected to raise AssertionError. In either case
        // the source must keep the second option.
        try {
            index.setIndex(2);
        } catch (AssertionError expected) {
        }
        assertSame(second, source.getValue());
        // Changing the source directly also notifies the listener, so seen holds 1 from the
        // fractional write and then 0. The rejected setIndex(2) adds nothing.
        source.setValue(first);
        assertEquals(List.of(1, 0), seen);
        assertEquals(0, index.getIntegerValue());
        assertEquals(1, index.getMaxValue());
    }

    @Test
    void nitroInspectorEditsTheInportsAndPropertiesOfANitroDeviceAndCompilesIt(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("lib"));
        Files.writeString(dir.resolve("lib/Filter.nitro"), "nitro");
        try (Api api = DevicesTest.start(dir, "Chorus")) {
            // Before a Filter device is inserted, the editor has no Glide field to enter into.
            assertEquals("error: no field for Glide 0.5", api.run("open NitroPropertiesEditor", "enter Glide 0.5").getLast());
            DevicesTest.insert(api, "Filter");
            // The entered values show in the editor and reach the compile log line, and the voice
            // count of 4 also appears in the device editor.
            String nitro = DevicesTest.shown(api, "open NitroPropertiesEditor", "enter Glide 0.5", "enter Voices 4", "enter MPE true", "press Force Debug", "press Compile", "show");
            assertTrue(nitro.contains("NumberField = 0.5") && nitro.contains("LabelElement \"Filter.nitro\"") && nitro.contains("NotificationBuilder \"Force Debug\" = true"), nitro);
            assertTrue(api.log().contains("Compiled Filter.nitro: glide 0.5, MPE true, voices 4, debug true, assert false"));
            assertTrue(DevicesTest.shown(api, "open DeviceEditorPanel", "show").contains("ParameterDisplay \"4\" = 4"));
            // Voices are bounded when compiling: 40 is logged as 16 and 0 as 1.
            api.run("open NitroPropertiesEditor", "enter Voices 40", "press Compile", "enter Voices 0", "press Compile");
            assertTrue(api.log().contains("voices 16, debug true") && api.log().contains("voices 1, debug true"), api.log());
        }
    }

    @Test
    void signalRoutingShowsARowPerDeviceOfTheChainAndThePressedOnesRow(@TempDir Path dir) throws Exception {
        try (Api api = DevicesTest.start(dir, "Chorus", "Kick")) {
            // Pressing Kick.wav expands that device's chain row.
            String routing = DevicesTest.shown(api, "open signal_routing_view", "press Kick.wav", "show");
            assertTrue(routing.contains("TextLabel \"Chorus.preset\"\n") && routing.contains("TextLabel \"device_output.desc\""), routing);
            // The regex requires a hidden Stack and then the Chorus.preset chain row before the
            // Kick.wav chain row, in the order the devices were inserted.
            assertTrue(routing.matches("(?s).*Stack \\[hidden]\n *Overlay\n *Stack\n *TextLabel \"Chorus.preset Chain\".*Stack\n *Overlay\n *Stack\n *TextLabel \"Kick.wav Chain\".*"), routing);
            // A control for a sample that was never inserted is an error.
            assertEquals("error: no control Snare.wav", api.send("press Snare.wav").getLast());
        }
    }

    @Test
    void controlPanelGetsTheSelectedDeviceAndItsPanelsAsPages(@TempDir Path dir) throws Exception {
        try (Api api = DevicesTest.start(dir, "Chorus")) {
            // Two panels are added and renamed through the Name field, and ControlPanel then
            // offers them as pages next to the device's own page.
            api.run("open PanelSettingsEditor", "press add.svg", "enter Name Strings", "press add.svg", "enter Name Pads");
            String panel = DevicesTest.shown(api, "open ControlPanel", "press Pads", "show");
            assertTrue(panel.contains("PageSwitcher = Pads") && panel.contains("SlotView \"Strings\""), panel);
            // OSC goes back to the page named after the selected device.
            assertTrue(DevicesTest.shown(api, "press OSC", "show").contains("PageSwitcher = Chorus.preset"));
            // subList(1, 5) skips the first output line and keeps the context menu with both panel
            // buttons and the final ok.
            assertEquals(List.of("ContextMenu", "  ButtonWidget \"Strings\"", "  ButtonWidget \"Pads\"", "ok"), api.run("press MENU", "show").subList(1, 5));
            assertEquals("error: no control Brass", api.send("press Brass").getLast());
            assertTrue(DevicesTest.shown(api, "press Strings", "show").contains("PageSwitcher = Strings"));
        }
    }

    @Test
    void panelLayoutEditorRenamesThroughTheNameFieldAndSurvivesEmptyLists(@TempDir Path dir) throws Exception {
        try (Api api = DevicesTest.start(dir, "Chorus")) {
            // Duplicating with no panels must not fail. The renamed panel then shows in the
            // selector, the text field and the title.
            String editor = DevicesTest.shown(api, "open PanelSettingsEditor", "press duplicate.svg", "press add.svg", "enter Name Strings", "show");
            assertTrue(editor.contains("ItemSelector = Strings") && editor.contains("TextField \"Strings\"") && editor.contains("PanelTitle \"Strings\""), editor);
            // Two deletes and another duplicate must still render, and the tree then ends with a
            // bare ItemBuilder.
            String empty = DevicesTest.shown(api, "press delete.svg", "press delete.svg", "press duplicate.svg", "show");
            assertTrue(empty.endsWith("    ItemBuilder\nok"), empty);
        }
    }
}

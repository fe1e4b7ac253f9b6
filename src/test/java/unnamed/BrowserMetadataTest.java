package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserMetadataTest {

    private static <T extends Component> List<T> all(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (Component c : root.getChildren()) {
            found.addAll(all(c, type));
        }
        return found;
    }

    private static List<String> texts(Component root) {
        List<String> texts = new ArrayList<>();
        for (Component c : all(root, Component.class)) {
            if (c.getShownText() != null) {
                texts.add(c.getShownText());
            }
        }
        return texts;
    }

    @Test
    void thePaneShowsTheSelectedItemAndItsTagsFilterTheList(@TempDir Path home) throws Exception {
        Path drums = Files.createDirectories(home.resolve("lib/drums/acoustic"));
        Files.writeString(drums.resolve("Kick.wav"), "x");
        Files.writeString(Files.createDirectories(home.resolve("lib/keys")).resolve("Kick.mid"), "x");
        String owner = Files.getOwner(drums).getName();
        try (Api api = Api.start(home)) {
            api.run("choose " + home.resolve("lib"), "open PreferencesPage", "press browser.configuration.add_location", "run show_insert_popup_browser");
            List<String> pane = pane(api.run("run select_next_item", "show"));
            assertEquals(List.of("TitleLabel \"Kick\"", "CaptionLabel \"Creator:\"", "LabelElement \"" + owner + "\"", "Separator", "ButtonBuilder \"keys\""), pane);
            assertEquals(List.of("ButtonBuilder \"drums\"", "ButtonBuilder \"acoustic\""), pane(api.run("run select_next_item", "show")).subList(4, 6));
            List<String> shown = api.run("press acoustic", "show");
            assertTrue(!shown.contains("        Label \"Kick.mid\"") && shown.contains("        Label \"Kick.wav\""), shown.toString());
            shown = api.run("press acoustic", "show");
            assertTrue(shown.contains("        Label \"Kick.mid\"") && shown.contains("        Label \"Kick.wav\""), shown.toString());
        }
    }

    private static List<String> pane(List<String> shown) {
        return shown.subList(shown.indexOf("  NoteClipMetadataWidget") + 1, shown.size() - 1).stream().map(String::strip)
            .filter(line -> !line.endsWith("Widget") && !line.matches("[A-Za-z]*(Container|Builder|Panel|List)")).toList();
    }

    @Test
    void fieldClickTogglesItsFilterAndHighlightsTheCaption() {
        MetadataField field = new MetadataField(null, "Creator:", "Acme", "creator");
        StringMetadataFieldWidget widget = StringMetadataFieldWidget.create(field, "Creator:");
        ButtonBuilder button = (ButtonBuilder) widget.getChildren().get(0);
        CaptionLabel caption = all(widget, CaptionLabel.class).getFirst();
        assertEquals("Filter by this creator", button.getSetting("tooltip"));
        assertEquals(ColorValue.DEFAULT, caption.getColorProperty().get());

        assertTrue(button.click());
        assertTrue(field.getFilter().getBoolValue());
        assertEquals(widget.getPalette().getHighlightColor(), caption.getColorProperty().get());
        button.click();
        assertFalse(field.getFilter().getBoolValue());
        assertEquals(ColorValue.DEFAULT, caption.getColorProperty().get());
    }

    @Test
    void fieldWithoutDisplayNameHasNoTooltip() {
        StringMetadataFieldWidget widget = StringMetadataFieldWidget.create(new MetadataField(null, "Tags:", List.of(new Tag("a"), new Tag("b"))), "Tags:");
        assertNull(widget.getChildren().get(0).getSetting("tooltip"));
        assertEquals(List.of("Tags:", "a, b"), texts(widget));
    }

    @Test
    void stringFieldPropertiesAreReadAndWrittenById() {
        StringMetadataFieldLibrary type = StringMetadataFieldLibrary.INSTANCE;
        MetadataField first = new MetadataField(null, "Creator:", "Acme");
        StringMetadataFieldWidget widget = StringMetadataFieldWidget.create(first, "Creator:");
        assertSame(first, type.getProperty((Component) widget, 9289));
        MetadataField second = new MetadataField(null, "Category:", "Synth");
        type.setProperty((Component) widget, 9289, second);
        assertSame(second, widget.getFieldValue());
        assertSame(widget.getTooltipProperty(), type.getProperty(widget, 7661));
        assertEquals(9289, type.getMetadataField().getId());
        assertThrows(IllegalArgumentException.class, () -> type.getProperty(widget, 1));
    }
}

package unnamed;

import com.drarovan.ramona.core.EnumValue;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserMetadataTest {

    private record Device(String title, String description, String comment, List<Tag> tags) implements DeviceItem, LibraryItem {
        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreator() {
            return "Acme";
        }

        public String getCategory() {
            return "Synth";
        }

        public EnumValue getDeviceType() {
            return new EnumValue() {
                public int getId() {
                    return 3;
                }

                public String getKey() {
                    return "instrument";
                }
            };
        }

        public String getComment() {
            return comment;
        }

        public List<Tag> getTags() {
            return tags;
        }
    }

    private record Clip(String title, String creator, List<Tag> tags) implements NoteClipMetadata, LibraryItem {
        public String getTitle() {
            return title;
        }

        public String getCreator() {
            return creator;
        }

        public List<Tag> getTags() {
            return tags;
        }
    }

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
    void metadataLibrariesRegisterTheirWidgetTypesByName() throws Exception {
        new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
        assertSame(NoteClipMetadataLibrary.INSTANCE, TypeRegistry.get("note_clip_metadata_widget"));
        assertSame(PluginMetadataLibrary.INSTANCE, TypeRegistry.get("plugin_metadata_widget"));
        assertSame(SongMetadataLibrary.INSTANCE, TypeRegistry.get(3066));
        assertSame(AudioClipMetadataWidgetType.INSTANCE3, TypeRegistry.get("float_audio_clip_metadata_widget"));
        assertSame(FloatDeviceMetadataWidgetType.INSTANCE, TypeRegistry.get(2955));
        assertSame(FloatNoteClipMetadataWidgetType.INSTANCE, TypeRegistry.get("float_note_clip_metadata_widget"));
        assertSame(StringMetadataFieldLibrary.INSTANCE, TypeRegistry.get(3144));
    }

    @Test
    void commandApiOpensAMetadataWidgetByName() throws Exception {
        FloatDeviceMetadataWidgetType.INSTANCE.getName();
        CommandServer server = new CommandServer(0);
        Thread thread = new Thread(() -> {
            try {
                server.serve();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        try (server; Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            out.println("open float_device_metadata_widget");
            assertEquals("ok", in.readLine());
            out.println("show");
            assertEquals("DeviceMetadataWidget", in.readLine());
            assertEquals("ok", in.readLine());
            out.println("quit");
            assertEquals("ok", in.readLine());
        }
        thread.join(10000);
        assertInstanceOf(DeviceMetadataWidget.class, Screens.current());
    }

    @Test
    void metadataTypesCreateTheirOwnWidgets() {
        assertInstanceOf(NoteClipMetadataWidget.class, NoteClipMetadataLibrary.INSTANCE.createPanel());
        assertInstanceOf(PluginMetadataWidget.class, PluginMetadataLibrary.INSTANCE.createPanel());
        assertInstanceOf(SongMetadataWidget.class, SongMetadataLibrary.INSTANCE.createPanel());
        AbstractNode audio = AudioClipMetadataWidgetType.INSTANCE3.createPanel();
        assertInstanceOf(AudioClipMetadataWidget.class, audio);
        assertTrue(audio.isInitialized());
        assertSame(AudioClipMetadataWidgetType.INSTANCE3, ((AudioClipMetadataWidget) audio).getType());
        assertInstanceOf(FloatDeviceMetadataWidget.class, FloatNoteClipMetadataWidgetType.INSTANCE.createPanel());
        assertSame(FloatNoteClipMetadataWidgetType.INSTANCE, FloatDeviceMetadataWidget.create().getWidgetType());
    }

    @Test
    void deviceMetadataShowsTitleDescriptionFieldsCommentAndTags() {
        DeviceMetadataWidget widget = FloatDeviceMetadataWidgetType.INSTANCE.getMetadataWidget();
        widget.display(new Device("Polysynth", "Warm pads", "Old", List.of(new Tag("bass"), new Tag("pad"))));
        List<String> texts = texts(widget);
        assertEquals(List.of("Polysynth", "Warm pads", "Creator:", "Acme", "Category:", "Synth", "Device type:", "device_type.3",
            "Comment:", "Old", "Tags:", "bass, pad"), texts);
        Box box = (Box) widget.getChildren().get(0);
        assertEquals(7, box.getChildren().size());
        assertEquals(2, all(box, Separator.class).size());
    }

    @Test
    void deviceMetadataLeavesOutEmptyOptionalRows() {
        DeviceMetadataWidget widget = DeviceMetadataWidget.create();
        widget.display(new Device("Polysynth", "", "", List.of()));
        assertEquals(List.of("Polysynth", "Creator:", "Acme", "Category:", "Synth", "Device type:", "device_type.3"), texts(widget));
        assertEquals(1, all(widget, Separator.class).size());

        widget.display(new Device("Sampler", "", "", List.of(new Tag("drums"))));
        assertEquals(2, all(widget, Separator.class).size());
        assertEquals("drums", texts(widget).getLast());
    }

    @Test
    void deviceMetadataAcceptsOnlyDeviceItems() {
        DeviceMetadataWidget widget = DeviceMetadataWidget.create();
        assertThrows(AssertionError.class, () -> widget.display(new Clip("Loop", "Me", List.of())));
    }

    @Test
    void noteClipMetadataShowsTitleCreatorAndTagPills() {
        NoteClipMetadataWidget widget = (NoteClipMetadataWidget) NoteClipMetadataLibrary.INSTANCE.createPanel();
        Tag bass = new Tag("bass");
        widget.display(new Clip("Groove", "Me", List.of(bass)));
        List<String> texts = texts(widget);
        assertEquals(List.of("Groove", "Creator:", "Me"), texts.subList(0, 3));
        TagListWidget tags = all(widget, TagListWidget.class).getFirst();
        assertEquals(1, all(widget, Separator.class).size());
        all(tags, ButtonBuilder.class).getFirst().click();
        assertTrue(bass.getFilter().getBoolValue());
    }

    @Test
    void noteClipMetadataNeedsNoteClipMetadata() {
        NoteClipMetadataWidget widget = NoteClipMetadataWidget.create();
        Device device = new Device("Polysynth", "", "", List.of());
        assertThrows(ClassCastException.class, () -> widget.display(device));
    }

    private record Preset(String description) implements DeviceMetadataItem {
        public String getIcon() {
            return "browser/preset.svg";
        }

        public String getDescription() {
            return description;
        }

        public String getDevice() {
            return "Polysynth";
        }

        public String getCreator() {
            return "Acme";
        }

        public String getCategory() {
            return "Lead";
        }

        public List<Tag> getTags() {
            return List.of(new Tag("mono"));
        }
    }

    @Test
    void presetMetadataShowsIconDescriptionFieldsAndTags() {
        assertSame(PresetMetadataLibrary.INSTANCE, TypeRegistry.get("float_preset_metadata_widget"));
        FloatNoteClipMetadataWidget widget = (FloatNoteClipMetadataWidget) PresetMetadataLibrary.INSTANCE.createPanel();
        widget.display(new Preset("Bright lead"));
        Panel panel = (Panel) widget.getChildren().get(0);
        assertInstanceOf(IconView.class, panel.getChildren().get(0));
        assertEquals(List.of("Bright lead", "Device:", "Polysynth", "Creator:", "Acme", "Category:", "Lead", "mono"), texts(widget));
        assertEquals(2, all(panel, Separator.class).size());

        widget.display(new Preset(""));
        assertEquals(List.of("Device:", "Polysynth", "Creator:", "Acme", "Category:", "Lead", "mono"), texts(widget));
        assertThrows(AssertionError.class, () -> widget.display(new DeviceMetadata() {}));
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

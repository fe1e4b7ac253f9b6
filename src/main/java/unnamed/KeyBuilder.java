package unnamed;

/**
 * Component that sends a note to its track. The note number is stored and shown as a formatted
 * name, and click fires a note-on and then a note-off on the EventSource held in the track prop.
 */
public class KeyBuilder extends Component {
    public static KeyBuilder create() {
        return new KeyBuilder();
    }

    public void setMode(KeyboardMode mode) {
        put("mode", mode);
    }

    public void setNote(int note) {
        put("note", note);
        setText(NoteNames.getInstance().format(note, false, true));
    }

    public void setDefaultNote(int note) {
        put("defaultNote", note);
        setText(NoteNames.getInstance().format(note, false, true));
    }

    public Prop getNodeAccessor() {
        return prop("nodeAccessor");
    }

    public Prop build() {
        return prop("track");
    }

    @Override
    public boolean click() {
        // Nothing is fired when the track prop holds no EventSource or the component is disabled.
        if (!(prop("track").get() instanceof EventSource input) || !isShownEnabled()) {
            return false;
        }
        // An explicit note wins over the default; when no Integer note is set, defaultNote must
        // hold one, or the cast or unboxing throws.
        int note = getSetting("note") instanceof Integer n ? n : (Integer) getSetting("defaultNote");
        input.fireEvent(new Note(note, true, 1.0f));
        input.fireEvent(new Note(note, false, 0.0f));
        return true;
    }

    /**
     * The component names make the accessors getKey, isNoteOn and getVelocity; getValue returns
     * the event itself.
     */
    record Note(int getKey, boolean isNoteOn, float getVelocity) implements NoteEvent {
        public Object getValue() {
            return this;
        }
    }
}

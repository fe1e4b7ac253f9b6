package unnamed;

public class KeyBuilder extends Component {
    public static KeyBuilder create() {
        return new KeyBuilder();
    }

    public void setMode(KeyboardMode mode) {
        put("mode", mode);
    }

    public void setNote(int note) {
        put("note", note);
    }

    public void setDefaultNote(int note) {
        put("defaultNote", note);
    }

    public Prop getNodeAccessor() {
        return prop("nodeAccessor");
    }

    public Prop build() {
        return prop("track");
    }
}

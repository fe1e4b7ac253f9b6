package unnamed;

public final class NoteNameFormat {
    private static final NoteNameFormat INSTANCE = new NoteNameFormat();

    public static NoteNameFormat instance() {
        return INSTANCE;
    }
}

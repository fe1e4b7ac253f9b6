package unnamed;

public interface NoteNameFormat {
}

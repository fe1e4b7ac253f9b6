package unnamed;

public class NoteNames {
}

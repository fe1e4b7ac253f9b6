package unnamed;

public interface NoteEvent {
}

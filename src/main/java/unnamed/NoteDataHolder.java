package unnamed;

public class NoteDataHolder {
}

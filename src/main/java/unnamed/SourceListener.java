package unnamed;

public interface SourceListener {
}

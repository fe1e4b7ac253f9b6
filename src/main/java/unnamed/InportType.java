package unnamed;

public interface InportType {
}

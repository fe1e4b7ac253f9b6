package unnamed;

public interface XmlWriter {
}

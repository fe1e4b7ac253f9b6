/*
 * Single-method sink that writes one XmlElement per call.
 */
package unnamed;

public interface XmlWriter {
    void writeElement(XmlElement element);
}

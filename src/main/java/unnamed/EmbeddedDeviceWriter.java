/*
 * ProcessorDeviceWriter subclass that adds no behaviour of its own.
 */
package unnamed;

public class EmbeddedDeviceWriter extends ProcessorDeviceWriter {
}

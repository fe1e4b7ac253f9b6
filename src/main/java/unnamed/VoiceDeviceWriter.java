/*
 * Processor device writer subtype declaring no members of its own.
 */
package unnamed;

public class VoiceDeviceWriter extends ProcessorDeviceWriter {
}

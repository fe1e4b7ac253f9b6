/*
 * Marker interface: a SourceNode subtype for samples that adds no members.
 */
package unnamed;

public interface SampleSource extends SourceNode {
}

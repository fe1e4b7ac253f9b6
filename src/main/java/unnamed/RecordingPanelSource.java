/*
 * Empty interface with no methods of its own.
 */
package unnamed;

public interface RecordingPanelSource {

}

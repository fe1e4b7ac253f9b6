/*
 * The callbacks and lookups a clip's owner supplies: change notices, preview content, source,
 * directories and feedback detectors. process does nothing unless overridden.
 */
package unnamed;

public interface ClipOwner {
    void onRootChanged();

    void onRefresh();

    PanelContent previewContent();

    ClipSource getSource();

    Object getOwner();

    String getDirectory();

    java.nio.file.Path getProjectRoot();

    FeedbackDetector getDetector(FeedbackOption option);

    default void process(ClipBase clip, boolean notify) {
    }
}

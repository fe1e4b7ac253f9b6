/*
 * Wraps content in an Overlay, with flags for whether it fills the width and the height.
 */
package unnamed;

public interface ClipContainer {

    static ClipContainer wrap(Component content, boolean fillWidth, boolean fillHeight) {
        return Overlay.wrap(content, fillWidth, fillHeight);
    }
}

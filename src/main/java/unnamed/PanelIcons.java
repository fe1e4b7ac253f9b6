/*
 * Record pairing device icons with a tab icon set. DEFAULT uses "open" and an empty anonymous icon
 * set.
 */
package unnamed;

public record PanelIcons(DeviceIcons deviceIcons, IconSet tabIcons) {
    public static final PanelIcons DEFAULT = new PanelIcons(new DeviceIcons("open"), new IconSet() {
    });

    public record DeviceIcons(String open) {
    }
}

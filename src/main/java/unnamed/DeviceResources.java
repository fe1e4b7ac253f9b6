package unnamed;

/**
 * Builds resource paths from a descriptor's component name. For example, a component named X gives
 * "devices/X.png" and "help/X.html", so the component must already be set. Opening a help page
 * stores its path on the owner under "helpPage".
 */
public class DeviceResources {
    public static String previewImage(DeviceDescriptor desc) {
        return "devices/" + desc.getComponent().getName() + ".png";
    }

    public static HelpPage helpPage(DeviceDescriptor desc) {
        return new HelpPage("help/" + desc.getComponent().getName() + ".html");
    }

    public record HelpPage(String path) {
        public void open(Component owner) {
            owner.put("helpPage", path);
        }
    }
}

/*
 * Immutable description of a controller: its name, its extension location, and its MIDI in, MIDI
 * out and USB device counts. The help and support lookups derive a folder named after the
 * controller beside the location's file, and the help PDF sits inside that folder.
 */
package unnamed;

import java.io.File;

public class ControllerDefinition {
    private final String name;
    private final ExtensionLocation location;
    private final int midiInCount;
    private final int midiOutCount;
    private final int usbDeviceCount;

    public ControllerDefinition(String name, ExtensionLocation location, int midiInCount, int midiOutCount, int usbDeviceCount) {
        this.name = name;
        this.location = location;
        this.midiInCount = midiInCount;
        this.midiOutCount = midiOutCount;
        this.usbDeviceCount = usbDeviceCount;
    }

    public String getName() {
        return name;
    }

    public ExtensionLocation getLocation() {
        return location;
    }

    public int getMidiInCount() {
        return midiInCount;
    }

    public int getMidiOutCount() {
        return midiOutCount;
    }

    public int getUsbDeviceCount() {
        return usbDeviceCount;
    }

    public boolean hasHelp() {
        return getHelpFile(null).isFile();
    }

    /**
     * The environment argument is ignored; for example, name X with a location file ext/a.jar
     * gives ext/X/X.pdf.
     */
    public File getHelpFile(Object environment) {
        return new File(supportFolder(), name + ".pdf");
    }

    public boolean hasSupportFolder() {
        return supportFolder().isDirectory();
    }

    public File getSupportFolder(Object environment) {
        return supportFolder();
    }

    private File supportFolder() {
        // Without a location or a file, the folder falls back to the current directory, for
        // example ./X.
        File file = location == null ? null : location.getFile();
        // If the file has no parent, getParentFile returns null and the folder becomes just the
        // name, resolved relative to the working directory.
        return new File(file == null ? new File(".") : file.getParentFile(), name);
    }

    public boolean supportsTakeOverEmulation() {
        return false;
    }

    public boolean isBeta() {
        return false;
    }
}

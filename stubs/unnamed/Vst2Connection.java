// Stand-in for the native plug-in layer's connection to a loaded VST2 binary: nothing native is loaded, so it reports the CRC-32 of the binary's bytes as the plug-in's unique id and 0 as its version.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

public class Vst2Connection implements PluginConnection {
    private final File binary;

    public Vst2Connection(File binary) {
        this.binary = binary;
    }

    public int getUniqueId() throws IOException {
        CRC32 crc = new CRC32();
        crc.update(Files.readAllBytes(binary.toPath()));
        return (int) crc.getValue();
    }

    public int getVersion() {
        return 0;
    }
}

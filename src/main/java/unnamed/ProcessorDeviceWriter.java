/*
 * Writes a device model's document definition to the target file. An IOException becomes a
 * SaveException that carries only the original message.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class ProcessorDeviceWriter {
    public static void save(DeviceModel model, File target, SaveTarget origin) throws SaveException {
        try {
            model.getDocument().writeDefinition(target);
        } catch (IOException e) {
            throw new SaveException(e.getMessage());
        }
    }
}

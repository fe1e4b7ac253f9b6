/*
 * States what the editor needs from a device's document, from adapters and UI pieces to its debug
 * options. collectIds fills a map supplied by the caller, and writing the definition to a file can
 * fail with IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public interface DeviceDocument {
    DebugOptions getDebugOptions();

    void collectIds(boolean includeMissing, Map ids);

    Object getAdapter(Class type);

    Component getContextMenu();

    Component getInspector();

    void writeDefinition(File target) throws IOException;

    interface DebugOptions {
        Object getSpreadsheetExport();
    }
}

/*
 * Static helper that opens an extension's file through the running Application.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ControllerConfig;

public final class ExtensionEditor {
    private ExtensionEditor() {
    }

    public static void open(Component owner, ExtensionLocation location, ControllerConfig config) {
        // Opens the file stored in the location, with owner as the requesting component.
        Application.get().open(owner, location.getFile());
    }
}

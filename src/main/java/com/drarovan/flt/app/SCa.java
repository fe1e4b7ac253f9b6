/*
 * Builds an action that copies a file chosen in a dialog into the first library folder from the
 * preferences, then refreshes the given insert browser. The public key constant holds two strings
 * and a false flag.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.prefs.LocationKind;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import unnamed.InsertPopupBrowser;
import unnamed.ParamKey;
import unnamed.Screens;
import unnamed.cvg;

public final class SCa {
    public static final ParamKey qSq = new ParamKey("import_wavetable", "import.svg", false);

    private SCa() {
    }

    public static cvg qSq(InsertPopupBrowser browser) {
        return new cvg(() -> {
            File file = Screens.takeDialogAnswer();
            List<File> folders = Application.get().getPreferences().getLocations().getLocations(LocationKind.LIBRARY);
            // Does nothing when the dialog gave no file or no library folder is configured.
            if (file == null || folders.isEmpty()) {
                return;
            }
            try {
                // Files.copy with no options throws if the target name already exists. That error
                // is rethrown unchecked, and the browser is then not refreshed.
                Files.copy(file.toPath(), folders.get(0).toPath().resolve(file.getName()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            browser.refreshItems();
        });
    }
}

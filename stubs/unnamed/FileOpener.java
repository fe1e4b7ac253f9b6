// Stand-in for the system's file opener (the desktop's "open with the default application"): nothing is started, the request is logged as "open: <file>".
package unnamed;

import java.io.File;

public final class FileOpener {
    private FileOpener() {
    }

    public static void open(File file) {
        Logging.MAIN.info("open: " + file);
    }
}

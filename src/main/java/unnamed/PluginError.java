/*
 * Pairs a plug-in file with a mutable error message; as a FilePath, its value is the file itself.
 * PluginScanner hands out copies of these, so calling setMessage on a returned one leaves the
 * scanner's record unchanged.
 */
package unnamed;

import java.io.File;

public class PluginError implements FilePath {
    private final File file;
    private String message;

    public PluginError(File file, String message) {
        this.file = file;
        this.message = message;
    }

    public File getFile() {
        return file;
    }

    @Override
    public Object getValue() {
        return file;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

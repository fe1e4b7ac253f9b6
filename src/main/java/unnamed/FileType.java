/*
 * Names a file's type, found by checking its contents first and its extension second.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileType {
    private final String name;

    public FileType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static FileType detect(File file) throws IOException {
        byte[] head = new byte[4];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            // Reads at most four bytes, so for a file shorter than four bytes n is less than 4 and
            // the ZIP check fails.
            n = in.readNBytes(head, 0, 4);
        }
        // The four bytes 'P', 'K', 3, 4 are the ZIP local file header signature, and they take
        // priority over the extension.
        if (n == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4) {
            return ArchiveFileType.ZIP;
        }
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        // Uses the text after the last dot: "a.tar.gz" gives "gz", "a." gives an empty name, and
        // no dot gives "unknown".
        return new FileType(dot >= 0 ? fileName.substring(dot + 1) : "unknown");
    }
}

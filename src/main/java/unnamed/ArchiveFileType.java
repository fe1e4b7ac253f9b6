/*
 * Archive file type that can unpack a ZIP file into a directory. extract walks every entry,
 * resolves it against the normalized target directory, and creates directories or copies file
 * contents there.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ArchiveFileType extends FileType {
    public static final ArchiveFileType ZIP = new ArchiveFileType("zip");

    public ArchiveFileType(String name) {
        super(name);
    }

    public void extract(File archive, File targetDir) throws IOException {
        // The root is made absolute and normalized so that the containment check below compares
        // like with like.
        Path root = targetDir.toPath().toAbsolutePath().normalize();
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Normalizing collapses ".." segments first. With root /t, the entry "a/../../x"
                // becomes /x, fails startsWith, and stops extraction with IOException. An absolute
                // entry name is caught the same way.
                Path target = root.resolve(entry.getName()).normalize();
                if (!target.startsWith(root)) {
                    throw new IOException("Archive entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parent directories are created even when the archive has no directory
                    // entries for them. Files.copy without options throws if the target file
                    // already exists.
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, target);
                    }
                }
            }
        }
    }
}

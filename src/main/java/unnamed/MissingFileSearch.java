/*
 * Relinks missing media files to files of the same name found anywhere under a directory.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MediaFile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class MissingFileSearch {
    private final List<MediaFile> missing;
    private final File directory;

    public MissingFileSearch(List<MediaFile> missing, File directory) {
        this.missing = missing;
        this.directory = directory;
    }

    public void start() {
        Map<String, File> byName = new HashMap<>();
        try (Stream<Path> files = Files.walk(directory.toPath())) {
            // Paths are sorted before putIfAbsent, so among duplicate names the lexicographically
            // first path wins, e.g. a/x.wav over b/x.wav. An IOException stops the search before
            // any file is relinked.
            files.filter(Files::isRegularFile).sorted().forEach(p -> byName.putIfAbsent(p.getFileName().toString(), p.toFile()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (MediaFile file : missing) {
            // Matching uses the bare file name only; a missing file with no match is left
            // untouched.
            File found = byName.get(file.getFile().getName());
            if (found != null) {
                file.relink(found);
            }
        }
    }
}

/*
 * Finds audio files under a directory that are not in a given set of used files. Used paths are
 * made absolute and normalized once in the constructor, and each walked file is normalized the
 * same way before lookup, so relative or dotted paths still match. Results come back sorted by
 * path.
 */
package com.drarovan.flt.document.file;

import com.drarovan.base.serial.SerializationException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

public class UnusedFileFinder {
    private final File directory;
    private final Set<Path> used = new HashSet<>();

    public UnusedFileFinder(File directory, Iterable<File> usedFiles) {
        this.directory = directory;
        for (File file : usedFiles) {
            // Normalizing here makes lib/./a.wav and lib/a.wav the same set entry.
            used.add(file.toPath().toAbsolutePath().normalize());
        }
    }

    public List<File> findUnusedFiles() throws SerializationException, IOException {
        // A null, missing or non-directory location gives an empty list instead of an exception.
        if (directory == null || !directory.isDirectory()) {
            return List.of();
        }
        // Try-with-resources closes the walk stream. Files.walk visits all subdirectories and by
        // default does not follow symbolic links.
        try (Stream<Path> files = Files.walk(directory.toPath())) {
            return files.filter(Files::isRegularFile)
                    .filter(UnusedFileFinder::isSample)
                    .filter(p -> !used.contains(p.toAbsolutePath().normalize()))
                    .sorted()
                    .map(Path::toFile)
                    .toList();
        }
    }

    private static boolean isSample(Path file) {
        for (javax.sound.sampled.AudioFileFormat.Type type : javax.sound.sampled.AudioSystem.getAudioFileTypes()) {
            // Compares the lower-cased name with each extension from the file types AudioSystem
            // reports, so a file named A.WAV matches the wav type.
            if (file.getFileName().toString().toLowerCase().endsWith("." + type.getExtension())) {
                return true;
            }
        }
        return false;
    }
}

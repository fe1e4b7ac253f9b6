/*
 * Path helpers that work on absolute, normalized paths: resolve keeps absolute paths and anchors
 * relative ones to a directory, isAncestor compares path components, and relativize returns a
 * relative path separated by forward slashes.
 */
package com.drarovan.base.io;

import java.io.File;

public class PathUtils {
    public static File resolve(File dir, String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(dir, path);
    }

    public static boolean isAncestor(File ancestor, File file) {
        // The startsWith here compares whole components, so /a/bc is not under /a/b, and a file
        // counts as its own ancestor.
        return file.toPath().toAbsolutePath().normalize().startsWith(ancestor.toPath().toAbsolutePath().normalize());
    }

    public static String relativize(File base, File file) {
        return base.toPath().toAbsolutePath().normalize().relativize(file.toPath().toAbsolutePath().normalize()).toString().replace(File.separatorChar, '/');
    }
}

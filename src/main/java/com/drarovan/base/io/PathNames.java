/*
 * Strips the last extension from a path's file name, so a/b.tar.gz gives b.tar, and a name whose
 * only dot is the first character stays whole.
 */
package com.drarovan.base.io;

import java.io.File;

public final class PathNames {
    private PathNames() {
    }

    public static String baseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

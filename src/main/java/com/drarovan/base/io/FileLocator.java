/*
 * Resolves a child path against a directory with the File(parent, child) constructor.
 */
package com.drarovan.base.io;

import java.io.File;

public class FileLocator {
    public static File resolve(File dir, String childPath) {
        return new File(dir, childPath);
    }
}

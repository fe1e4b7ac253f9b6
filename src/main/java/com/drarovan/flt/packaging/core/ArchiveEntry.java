/*
 * Names an entry inside an archive by archive path and entry path. matches compares both fields
 * with equals, giving the same result as record equality, and throws NullPointerException for a
 * null argument.
 */
package com.drarovan.flt.packaging.core;

public record ArchiveEntry(String archivePath, String entryPath) {
    public boolean matches(ArchiveEntry other) {
        return archivePath.equals(other.archivePath) && entryPath.equals(other.entryPath);
    }
}

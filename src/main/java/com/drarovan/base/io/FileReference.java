/*
 * Record pairing a file with an inner path string, using getter-style component names.
 */
package com.drarovan.base.io;

import java.io.File;

public record FileReference(File getFile, String getInnerPath) {
}

/*
 * Supplies a list of ObjectElement values for a given ClassId, together with a directory as a
 * File.
 */
package com.drarovan.ramona.serial;

public interface DocumentReader {
    java.util.List<unnamed.ObjectElement> getElements(com.drarovan.base.serial.ClassId classId);

    java.io.File getDirectory();
}

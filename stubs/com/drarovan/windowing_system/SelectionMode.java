// Stand-in for the window system's file dialog selection modes.
package com.drarovan.windowing_system;

public enum SelectionMode {
    FILES_ONLY,
    DIRECTORY_ONLY
}

package com.drarovan.flt.prefs;

/**
 * What the application opens when it starts: nothing, a new project, or the last project.
 */
public enum OpenOnStart {
    NOTHING,
    NEW_PROJECT,
    LAST_PROJECT
}

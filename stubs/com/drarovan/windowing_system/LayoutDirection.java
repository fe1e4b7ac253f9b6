// Stand-in for the window system's button-order convention (platform dialogs order their buttons one of two ways).
package com.drarovan.windowing_system;

public enum LayoutDirection {
    DEFAULT, ALTERNATE
}

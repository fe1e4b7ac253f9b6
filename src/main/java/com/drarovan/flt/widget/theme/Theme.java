package com.drarovan.flt.widget.theme;

public class Theme extends PackageTheme {
}

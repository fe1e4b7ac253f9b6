/*
 * Install states, with constant names matching PackageState for name-based conversion.
 */
package com.drarovan.flt.packaging.manager;

public enum InstallState
{
    NOT_INSTALLED,
    UPDATABLE,
    INSTALLED
}

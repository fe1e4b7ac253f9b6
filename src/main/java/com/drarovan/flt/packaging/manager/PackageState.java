/*
 * Package state as derived from marker and archive timestamps.
 */
package com.drarovan.flt.packaging.manager;

public enum PackageState
{
    NOT_INSTALLED,
    UPDATABLE,
    INSTALLED
}

/*
 * Two-valued install status; anything not fully installed counts as NOT_INSTALLED.
 */
package com.drarovan.flt.packaging.manager;

public enum InstallStatus
{
    NOT_INSTALLED,
    INSTALLED
}

/*
 * Content that can say whether it is held locally.
 */
package com.drarovan.flt.packaging.core;

public interface PackageContent
{
    boolean isLocal();
}

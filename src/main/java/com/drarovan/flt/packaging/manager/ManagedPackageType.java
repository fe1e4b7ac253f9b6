/*
 * A final subclass of unnamed.ObjectDescriptor that offers one shared instance through INSTANCE.
 */
package com.drarovan.flt.packaging.manager;

public final class ManagedPackageType extends unnamed.ObjectDescriptor
{
    public static final ManagedPackageType INSTANCE = new ManagedPackageType();
}

/*
 * Static accessors that both return the shared Application, which is null before one is
 * constructed.
 */
package com.drarovan.flt.app;

public final class AppServices
{
    private AppServices()
    {
    }

    public static Application get()
    {
        return Application.getInstance();
    }

    public static Application getInstance()
    {
        return Application.getInstance();
    }
}

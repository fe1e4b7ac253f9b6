/*
 * Static shortcuts to the shared Application and to translation. Both getters return the same
 * instance, which is null until an Application has been constructed.
 */
package com.drarovan.flt.app;

public final class App
{
    private App()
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

    public static String translate( String key )
    {
        return unnamed.Translations.translate( key );
    }
}

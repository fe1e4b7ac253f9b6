/*
 * Context that supplies a session and preferences, with static access to the shared Application
 * and default action bindings that implementations may override.
 */
package com.drarovan.flt.app;

public interface AppContext
{
    static Application get()
    {
        return Application.getInstance();
    }

    static Application getInstance()
    {
        return Application.getInstance();
    }

    unnamed.Session getSession();

    com.drarovan.flt.prefs.PrefsRoot getPrefs();

    default unnamed.ActionBindings getActionBindings()
    {
        return unnamed.ActionBindings.DEFAULT;
    }
}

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
}

package com.drarovan.flt.app;

public class Application
{
    private static volatile Application instance;

    public Application()
    {
        instance = this;
    }

    public static Application getInstance()
    {
        return instance;
    }

    public static Application get()
    {
        return getInstance();
    }

    public static Application instance()
    {
        return getInstance();
    }

    public static Application current()
    {
        return getInstance();
    }
}

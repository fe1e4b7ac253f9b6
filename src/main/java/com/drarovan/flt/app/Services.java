/*
 * Creates one inspector together with each Services object and always returns that same inspector.
 * The inspector's only state is a section title property.
 */
package com.drarovan.flt.app;

public class Services
{
    private final Inspector inspector = new Inspector();

    public Inspector inspector()
    {
        return inspector;
    }

    public static class Inspector
    {
        private final unnamed.Component.Prop sectionTitle = new unnamed.Component.Prop( null );

        public unnamed.Component.Prop sectionTitle()
        {
            return sectionTitle;
        }
    }
}

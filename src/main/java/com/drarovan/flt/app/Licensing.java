/*
 * Exposes a single value model for the remaining trial days, starting at zero.
 */
package com.drarovan.flt.app;

import unnamed.ValueModel;

public class Licensing
{
    private final ValueModel trialDaysLeft = new ValueModel( 0 );

    public ValueModel trialDaysLeft()
    {
        return trialDaysLeft;
    }
}

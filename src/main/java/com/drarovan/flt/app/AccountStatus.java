/*
 * Exposes an account state that is always signed out.
 */
package com.drarovan.flt.app;

import unnamed.AccountState;

public class AccountStatus
{
    private final AccountState value = AccountState.SIGNED_OUT;

    public AccountState getValue()
    {
        return value;
    }
}

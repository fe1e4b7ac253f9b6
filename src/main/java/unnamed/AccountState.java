/*
 * The two account states, signed out and valid; no other value exists.
 */
package unnamed;

public enum AccountState
{
    SIGNED_OUT,
    VALID
}

/*
 * Two text options, LIMITED_LENGTH and ALLOW_UNICODE.
 */
package unnamed;

public enum TextOption {
    LIMITED_LENGTH,
    ALLOW_UNICODE
}

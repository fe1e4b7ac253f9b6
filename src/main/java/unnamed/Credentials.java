/*
 * Immutable pair of a user name and a password.
 */
package unnamed;

public record Credentials(String userName, String password) {
}

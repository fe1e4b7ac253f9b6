/*
 * Interface extending oGL without adding any members of its own.
 */
package unnamed;

public interface WOd extends oGL {
}

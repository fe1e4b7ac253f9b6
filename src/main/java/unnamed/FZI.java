/*
 * Interface that adds nothing to what dgq declares.
 */
package unnamed;

public interface FZI extends dgq {
}

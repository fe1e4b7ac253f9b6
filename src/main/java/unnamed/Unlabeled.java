/*
 * A Param subtype with no members of its own, tagging params as Unlabeled.
 */
package unnamed;

public interface Unlabeled extends Param {
}

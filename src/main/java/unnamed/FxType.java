/*
 * Final FxSubtype implementation with no members of its own.
 */
package unnamed;

public final class FxType implements FxSubtype {
}

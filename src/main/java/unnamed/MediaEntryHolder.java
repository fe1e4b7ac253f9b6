/*
 * Empty interface extending ViewHolder that declares no members of its own.
 */
package unnamed;

public interface MediaEntryHolder extends ViewHolder {
}

/*
 * Marker interface with no members; NumericSetting implements it too.
 */
package unnamed;

public interface NumericValue {
}

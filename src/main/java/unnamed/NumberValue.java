/*
 * Marker interface with no members, implemented by NumericSetting.
 */
package unnamed;

public interface NumberValue {
}

/*
 * Memberless marker interface with no declared methods.
 */
package unnamed;

public interface InspectorWidgetApi {
}

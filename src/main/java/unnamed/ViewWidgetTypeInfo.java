/*
 * Empty marker interface; implementers gain only this type.
 */
package unnamed;

public interface ViewWidgetTypeInfo {
}

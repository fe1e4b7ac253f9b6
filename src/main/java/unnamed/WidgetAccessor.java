/*
 * Empty interface declaring nothing; implementers gain only the type.
 */
package unnamed;

public interface WidgetAccessor {
}

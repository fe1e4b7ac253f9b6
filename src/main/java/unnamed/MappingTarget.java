/*
 * Both text getters have defaults, so implementers may override either or neither.
 */
package unnamed;

public interface MappingTarget {
    default String getSourceText() {
        return "";
    }

    default String getActionText() {
        return "";
    }
}

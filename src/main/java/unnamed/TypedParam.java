/*
 * A Param that also reports its DataType.
 */
package unnamed;

public interface TypedParam extends Param {
    DataType getType();
}

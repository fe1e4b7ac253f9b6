/*
 * Cell subtype; ParamControl holds one.
 */
package unnamed;

public interface ParamCell extends Cell {
}

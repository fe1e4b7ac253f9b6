/*
 * Empty interface; WavetableFolder stores a value of this type.
 */
package unnamed;

public interface W1t {
}

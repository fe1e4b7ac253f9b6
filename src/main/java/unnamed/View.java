/*
 * Empty interface with no methods, used solely as a type.
 */
package unnamed;

public interface View {
}
